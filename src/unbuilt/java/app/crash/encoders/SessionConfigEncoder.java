/*
 * Writes a SessionConfigData into an EncoderContext as three named fields: performance,
 * crashlytics and sessionSamplingRate, in that order. It keeps no per-call state, so INSTANCE can
 * be shared, and the FieldKey constants fix the field names in the output.
 */
package app.crash.encoders;

import app.crash.encoders.SessionConfigData;

import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import java.io.IOException;

public final class SessionConfigEncoder implements ValueEncoder<SessionConfigData> {
    public static final SessionConfigEncoder INSTANCE = new SessionConfigEncoder();
    public static final FieldKey performanceKey = FieldKey.named("performance");
    public static final FieldKey crashlyticsKey = FieldKey.named("crashlytics");
    public static final FieldKey sessionSamplingRateKey = FieldKey.named("sessionSamplingRate");

    @Override
    public void encode(SessionConfigData data, EncoderContext encoderContext) throws IOException {
        encoderContext.add(performanceKey, data.performance);
        encoderContext.add(crashlyticsKey, data.crashlytics);
        encoderContext.add(sessionSamplingRateKey, data.sessionSamplingRate);
    }
}
