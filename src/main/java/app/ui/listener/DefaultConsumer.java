/*
 * Two separate shared OutputProvider objects with no members of their own, so `instance` and
 * `alternateInstance` differ only by identity.
 */
package app.ui.listener;

import extractor.OutputProvider;

public final class DefaultConsumer implements OutputProvider {
    public static final DefaultConsumer instance = new DefaultConsumer();
    public static final DefaultConsumer alternateInstance = new DefaultConsumer();
}
