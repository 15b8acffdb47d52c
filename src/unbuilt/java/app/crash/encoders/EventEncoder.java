/*
 * Writes an EventData into an EncoderContext as three named fields: eventType, sessionData and
 * applicationInfo, added in that order. The encoder keeps no state, so INSTANCE can be shared. The
 * FieldKey constants fix the names under which each value is written.
 */
package app.crash.encoders;

import app.crash.encoders.EventData;

import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import java.io.IOException;

public final class EventEncoder implements ValueEncoder<EventData> {
    public static final EventEncoder INSTANCE = new EventEncoder();

    public static final FieldKey eventTypeKey = FieldKey.named("eventType");
    public static final FieldKey sessionDataKey = FieldKey.named("sessionData");
    public static final FieldKey applicationInfoKey = FieldKey.named("applicationInfo");

    @Override
    public void encode(EventData data, EncoderContext encoderContext) throws IOException {
        encoderContext.add(eventTypeKey, data.eventType);
        encoderContext.add(sessionDataKey, data.sessionData);
        encoderContext.add(applicationInfoKey, data.applicationInfo);
    }
}
