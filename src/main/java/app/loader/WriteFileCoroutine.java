/*
 * Writes a string to a FileOutputStream as UTF-8 bytes inside a coroutine and then closes the
 * stream. Once passed in, the stream belongs to this coroutine, and the caller must not use it
 * afterwards. invoke makes a fresh copy bound to the given continuation through create and runs
 * invokeSuspend on it directly. The body has no suspension point, so the whole write happens in
 * that one call on the calling thread.
 */
package app.loader;

import java.io.FileOutputStream;
import java.nio.charset.Charset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class WriteFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileOutputStream stream;
    public final String text;

    public WriteFileCoroutine(FileOutputStream fileOutputStream, String str, Continuation continuation) {
        super(2, continuation);
        this.stream = fileOutputStream;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WriteFileCoroutine(this.stream, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        WriteFileCoroutine writeFileCoroutine = (WriteFileCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        writeFileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows at once if the coroutine was resumed with a failure, before anything is
            // written.
            ResultKt.throwOnFailure(obj);
            String str = this.text;
            byte[] bytes = null;
            if (str != null) {
                Charset charset = kotlin.text.Charsets.UTF_8;
                byte[] bytes2 = str.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                bytes = bytes2;
            }
            FileOutputStream fileOutputStream = this.stream;
            // The whole array goes out in one write before close releases the file.
            fileOutputStream.write(bytes);
            fileOutputStream.close();
            return Unit.INSTANCE;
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
