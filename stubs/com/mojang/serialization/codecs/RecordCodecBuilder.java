// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a record from the fields read out of a JSON object.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> {
    private final Function<JsonObject, F> reader;

    public RecordCodecBuilder(Function<JsonObject, F> reader) { this.reader = reader; }
    /**
     * Decodes only a Gson JsonObject and returns the record directly, unlike DataFixerUpper, which
     * works over any DynamicOps and returns a DataResult.
     */
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        Function<JsonObject, O> record = builder.apply(new Instance<>()).reader;
        return json -> record.apply(json.getAsJsonObject());
    }

    public static final class Instance<O> {
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> first) { return new P1<>(first); }
    }

    public record P1<O, T1>(RecordCodecBuilder<O, T1> first) {
        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> second) { return new P2<>(first, second); }
    }

    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<T1, T2, O> constructor) {
            return new RecordCodecBuilder<>(json -> constructor.apply(first.reader.apply(json), second.reader.apply(json)));
        }
    }
}
