/*
 * Contract for a readable source: it opens a spec, reports its URI and response headers, closes,
 * and accepts transfer observers.
 */
package ads.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface DataSource extends ByteReader {

    Map getResponseHeaders();

    long open(SourceSpec spec) throws IOException;

    Uri getUri();

    void close() throws IOException;

    void addTransferListener(TransferObserver listener);

}
