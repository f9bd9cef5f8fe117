/*
 * Builds an ErrorReport message from an error code, a time, an optional message and an optional
 * exception, and sends it through the shared static LogSink via EventSender. The constructor
 * schedules a ReportRunnable on the config executor. report then waits on the static initLock
 * before checking enabled and sink, so a report made before the lock opens blocks rather than
 * being dropped.
 */
package ads.core;

import android.os.ConditionVariable;

import app.brarario.transport.EventSender;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

public final class ErrorReporter {

    public static final ConditionVariable initLock = new ConditionVariable();
    public volatile Boolean enabled;
    public final AppContext config;
    public static volatile LogSink sink = null;
    public static volatile Random random = null;

    public ErrorReporter(AppContext config) {
        this.config = config;
        config.executor.execute(new ReportRunnable(this, 1));
    }

    public final void report(int error, int errorNumber, long errorTime, String message, Exception e) {
        try {
            // Blocks with no timeout until initLock is opened; a null enabled fails on unboxing,
            // and that exception is swallowed below.
            initLock.block();
            if (enabled && sink != null) {
                AbstractBuilder builder = ErrorReport.newBuilder();
                String packageName = config.context.getPackageName();
                builder.copyOnWrite();
                ErrorReport.setPackageName((ErrorReport) builder.instance, packageName);
                builder.copyOnWrite();
                ErrorReport.setErrorTime((ErrorReport) builder.instance, errorTime);

                if (message != null) {
                    builder.copyOnWrite();
                    ErrorReport.setMessage((ErrorReport) builder.instance, message);
                }

                // Both the full printStackTrace text and the exception class name are stored, so
                // nested causes appear in the trace.
                if (e != null) {
                    StringWriter stringWriter = new StringWriter();
                    e.printStackTrace(new PrintWriter(stringWriter));
                    String stackTrace = stringWriter.toString();
                    builder.copyOnWrite();
                    ErrorReport.setStackTrace((ErrorReport) builder.instance, stackTrace);
                    String exceptionClass = e.getClass().getName();
                    builder.copyOnWrite();
                    ErrorReport.setExceptionClass((ErrorReport) builder.instance, exceptionClass);
                }

                LogSink logSink = sink;
                byte[] payload = ((ErrorReport) builder.build()).toByteArray();
                EventSender sender = new EventSender(logSink, payload);
                sender.code = error;

                // -1 means there is no flow id, and sender.flowId keeps its default.
                if (errorNumber != -1) {
                    sender.flowId = errorNumber;
                }

                sender.send();
            }
        } catch (Exception e2) {
            // Ignore
        }
    }

}
