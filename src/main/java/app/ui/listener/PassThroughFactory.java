/*
 * A single shared OutputProvider object with no members of its own.
 */
package app.ui.listener;

import extractor.OutputProvider;

public final class PassThroughFactory implements OutputProvider {
    public static final PassThroughFactory instance = new PassThroughFactory();
}
