/*
 * Converts Date values to and from UTC strings with millisecond precision for
 * kotlinx.serialization, using one shared formatter. Because SimpleDateFormat is not thread-safe,
 * each format and parse call locks on that formatter. Parsing never fails outward: input that
 * cannot be read yields the current time.
 */
package com.ixrevan.sns.internal.core.data.serializer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DateSerializer implements KSerializer<Date> {

    public static final DateSerializer INSTANCE = new DateSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("DateSerializer", PrimitiveKind.STRING.INSTANCE);
    /**
     * The trailing Z is written as a literal, so it is only correct because the time zone is set
     * to UTC in the static block below.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void serialize(Encoder encoder, Date date) {
        SimpleDateFormat simpleDateFormat = dateFormat;
        String text;
        synchronized (simpleDateFormat) {
            text = simpleDateFormat.format(date);
        }
        encoder.encodeString(text);
    }

    @Override
    public Date deserialize(Decoder decoder) {
        String text = decoder.decodeString();
        Date date;
        try {
            synchronized (dateFormat) {
                date = dateFormat.parse(text);
            }
            // A null parse result also falls back to the current time, so callers never receive
            // null.
            if (date == null) {
                date = new Date();
            }
        } catch (Throwable e) {
            // Any parse failure, for example an empty string, is swallowed here and replaced by
            // the current time.
            date = new Date();
        }
        return date;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
