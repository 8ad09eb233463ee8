/*
 * Serializes FlowActionType as its plain string value and reads it back through
 * FlowActionType.Companion.get, so the encoded field is a bare string rather than an object.
 */
package com.ixrevan.sns.internal.core.data.serializer;

import com.ixrevan.sns.core.data.model.FlowActionType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FlowActionTypeSerializer implements KSerializer<com.ixrevan.sns.core.data.model.FlowActionType> {

    public static final FlowActionTypeSerializer INSTANCE = new FlowActionTypeSerializer();
    /**
     * Declares a primitive string kind, which matches the encodeString and decodeString calls
     * below.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.ixrevan.sns.internal.core.data.serializer.FlowActionTypeSerializer", PrimitiveKind.STRING.INSTANCE);

    @Override
    public FlowActionType deserialize(Decoder decoder) {
        // What comes back for a string that matches no known type is decided by Companion.get.
        return FlowActionType.Companion.get(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, FlowActionType flowActionType) {
        // Writes getValue(), the same string that Companion.get is given on the way back in.
        encoder.encodeString(flowActionType.getValue());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
