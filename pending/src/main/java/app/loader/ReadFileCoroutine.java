/*
 * Reads a BufferedReader to its end inside a coroutine, appending each line plus a newline to a
 * StringBuilder that the caller reads afterwards. invoke builds a fresh copy bound to the given
 * continuation through a, then runs invokeSuspend on it directly. The body has no suspension
 * point, so all the reading happens in that one call on the calling thread. The reader is not
 * closed here.
 */
package app.loader;

import java.io.BufferedReader;

import U3.Unit;
import Y3.Continuation;
import a4.SuspendLambda;
import g4.Function2;
import q4.CoroutineScope;

public final class ReadFileCoroutine extends SuspendLambda implements Function2 {
    public final BufferedReader reader;
    public final StringBuilder builder;

    public ReadFileCoroutine(BufferedReader bufferedReader, StringBuilder sb, Continuation continuation) {
        super(continuation);
        this.reader = bufferedReader;
        this.builder = sb;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new ReadFileCoroutine(this.reader, this.builder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ReadFileCoroutine readFileCoroutine = (ReadFileCoroutine) a((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        readFileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            y1.a_2.G(obj);
            // readLine drops the line terminator, so "\r\n" and "\n" both come back as "\n": input
            // "a\r\nb" adds "a\nb\n" to the builder, and empty input adds nothing.
            while (true) {
                String line = this.reader.readLine();
                if (line == null) {
                    return Unit.INSTANCE;
                }
                this.builder.append(line).append("\n");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked I/O exceptions on unchanged, as the suspend lambda does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
