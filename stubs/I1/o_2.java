// Stand-in for the media3 lambda that adds each parsed CuesWithTiming to a list builder.
package I1;

import com.google.common.collect.ImmutableList;

public final class o_2 implements app.media.internal.ValueConsumer {
    private final ImmutableList.Builder builder;

    public o_2(int kind, ImmutableList.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void accept(Object value) {
        builder.add(value);
    }
}
