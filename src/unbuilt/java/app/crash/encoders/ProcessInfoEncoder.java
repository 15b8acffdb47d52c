/*
 * Writes a ProcessInfoData into an EncoderContext as four named fields: processName, pid,
 * importance and defaultProcess, added in that order. The encoder holds no state, so the single
 * INSTANCE can be reused. Its FieldKey constants name each output field.
 */
package app.crash.encoders;

import app.crash.encoders.ProcessInfoData;

import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import java.io.IOException;

public final class ProcessInfoEncoder implements ValueEncoder<ProcessInfoData> {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldKey processNameKey = FieldKey.named("processName");
    public static final FieldKey pidKey = FieldKey.named("pid");
    public static final FieldKey importanceKey = FieldKey.named("importance");
    public static final FieldKey defaultProcessKey = FieldKey.named("defaultProcess");

    @Override
    public void encode(ProcessInfoData data, EncoderContext encoderContext) throws IOException {
        encoderContext.add(processNameKey, data.processName);
        encoderContext.add(pidKey, data.pid);
        encoderContext.add(importanceKey, data.importance);
        encoderContext.add(defaultProcessKey, data.defaultProcess);
    }
}
