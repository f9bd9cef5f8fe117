/*
 * Implements many unrelated callback interfaces in one class: the int type fixed at construction
 * selects the role, and target holds that role's state or peer object. Each method casts target to
 * the class its role expects, so a method works only on an instance whose type and target match
 * it; a mismatch fails with a ClassCastException. Roles include wiring a provider graph, hashing a
 * byte buffer, fetching HTTP responses with a single doubled-timeout retry, parsing boxed WebVTT
 * cues, tracking service connections, and starting or completing load tasks. Several methods
 * switch on type and let the default branch cover any type they don't list.
 */
package ads.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;

import concurrent.PendingResult;
import config.AdSettings;
import config.FlagRegistry;
import connection.BaseClient;
import connection.ConnectionCallbacks;
import engine.EngineListener;
import http.RawResponse;
import logging.AdLog;
import query.QueryResult;
import retry.RetryPolicy;
import tracking.LoadTracker;
import util.DebugLog;
import util.UiThread;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CacheLoader
        implements
            ProtoModifier,
            HttpNetwork,
            DigestSource,
            ConnectionCallbacks,
            EngineListener,
            ResultCallback,
            SubtitleParser,
            AsyncLoader,
            ResultDispatcher,
            SignalSink

{

    /**
     * Static slot that can hold one shared loader; nothing in this class reads or writes it.
     */
    public static CacheLoader instance;


    /**
     * Role selector read by the switch statements in sendMessage, onLoadFailed, onResult,
     * dispatchResult and startLoad; it is final, so an instance never changes role.
     */
    public final int type;

    /**
     * Role-specific state, cast on each use: for example a ByteBuffer for type 4, a BufferPool for
     * type 5, a ByteReader for type 3, a CacheConnection for connection callbacks.
     */
    public Object target;


    /**
     * General constructor for roles whose target the caller builds, such as the type 28 loader
     * whose target is a CacheConnection.
     */
    public CacheLoader(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Wires the type 16 role: constant providers wrap the context, settings and name, and memoized
     * providers make the executor, clock and group built only once, so the Gateway and the group
     * share the same executor and clock instances.
     */
    public CacheLoader(AppComponent component, Context context, String str, AdSettings settings) {
        this.type = 16;
        ConstantProvider contextProvider = ConstantProvider.of(context);
        ConstantProvider settingsProvider = ConstantProvider.of(settings);
        ConstantProvider nameProvider = ConstantProvider.of(str);
        MemoizedProvider executor = component.executor;
        MemoizedProvider executorProvider = MemoizedProvider.of(new Provider(executor, 10));
        MemoizedProvider clockProvider = MemoizedProvider.of(new Provider(component.clock, 20));
        MemoizedProvider groupProvider = MemoizedProvider.of(
                new Group(contextProvider, component.context, component.settings, executorProvider, clockProvider, 17));
        this.target = MemoizedProvider.of(new Gateway(contextProvider, settingsProvider, nameProvider, groupProvider,
                executorProvider, clockProvider, component.adapters, component.listeners, component.executor));
    }

    /**
     * A slice is taken so the loader has its own position and limit, starting at the caller's
     * current position with zero as its origin.
     */
    public CacheLoader(ByteBuffer buffer) {
        this.type = 4;
        this.target = buffer.slice();
    }

    /**
     * Creates a default target only for types 3, 5, 6, 9 and 13; any other type, including 0,
     * leaves target null for the caller to set.
     */
    public CacheLoader(int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.target = new ByteReader();
                return;
            case 5:
                this.target = new BufferPool(0, (byte) 0);
                return;
            case 6:
                this.target = Collections.emptyList();
                return;
            case 9:
                this.target = new AtomicBoolean(false);
                return;
            case 13:
                this.target = new WeakHashMap<>();
                return;
            default:
                return;
        }
    }

    private void onIgnoredError(Throwable e) {
    }

    private void onIgnoredFailure(Throwable e) {
    }

    /**
     * Returns null when context is null. Otherwise returns a type 0 loader, registering a default
     * network callback for it only when a ConnectivityManager exists and the SDK level is 24 or
     * higher.
     */
    public static CacheLoader registerNetworkCallback(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService("connectivity");
            CacheLoader loader = new CacheLoader(0);
            if (connectivityManager != null && Build.VERSION.SDK_INT >= 24) {
                try {
                    // registerDefaultNetworkCallback exists from API 24 on, which is why the
                    // version check comes first; a RuntimeException from registration is caught
                    // here and does not reach the caller.
                    connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkListener(loader, 0));
                } catch (RuntimeException e) {
                    // Registration failed; clear the target.
                    synchronized (CacheLoader.class) {
                        loader.target = null;
                    }
                }
            }
            return loader;
        }
        return null;
    }

    /**
     * Clears the service under the connection lock and wakes every thread waiting on that lock, so
     * waiters see the disconnect instead of blocking on a stale service.
     */
    @Override
    public void onDisconnect(int cause) {
        synchronized (((CacheConnection) this.target).lock) {
            ((CacheConnection) this.target).service = null;
            ((CacheConnection) this.target).lock.notifyAll();
        }
    }

    /**
     * Fetches the service from the client under the lock. If the remote side is gone, the
     * connection is reset; in both outcomes all waiters are notified so none stays blocked.
     */
    @Override
    public void onConnect() {
        synchronized (((CacheConnection) this.target).lock) {
            try {
                // A null client leaves service unchanged, but the notifyAll below still runs.
                BaseClient client = (CacheServiceClient) ((CacheConnection) this.target).client;
                if (client != null) {
                    ((CacheConnection) this.target).service = (CacheService) client.getService();
                }
            } catch (DeadObjectException e) {
                AdLog.error("Unable to obtain a cache service instance.", e);
                CacheConnection.reset((CacheConnection) this.target);
            }
            ((CacheConnection) this.target).lock.notifyAll();
        }
    }

    /**
     * Returns the capacity of the slice made in the ByteBuffer constructor, which is the number of
     * bytes remaining in the source buffer when the slice was taken.
     */
    @Override
    public long getCapacity() {
        return ((ByteBuffer) this.target).capacity();
    }

    /**
     * Sets the app id from the identity in the RequestContext target into the request's nested
     * client and app info. Builders are rebuilt inside out: app info first, then client info, then
     * the request.
     */
    @Override
    public void writeTo(RequestProtoBuilder builder) {
        MessageBuilder clientInfo = (ClientInfoBuilder) ((RequestProto) builder.instance).getClientInfo().toBuilder();
        MessageBuilder appInfo =
                (AppInfoBuilder) ((RequestProto) builder.instance).getClientInfo().getAppInfo().toBuilder();
        String id = ((AppIdentity) ((RequestContext) this.target).identitySource.identity).id;
        // copyOnWrite is called before each setter so the instance being edited is the builder's
        // own copy and not a message shared with other holders.
        appInfo.copyOnWrite();
        AppInfoProto.setId((AppInfoProto) appInfo.instance, id);
        clientInfo.copyOnWrite();
        ClientInfoProto.setAppInfo((ClientInfoProto) clientInfo.instance, (AppInfoProto) appInfo.build());
        builder.copyOnWrite();
        RequestProto.setClientInfo((RequestProto) builder.instance, (ClientInfoProto) clientInfo.build());
    }

    /**
     * Type 10 forwards to a query callback and type 11 to a signal callback; every other type
     * forwards to an info callback. A RemoteException is logged and swallowed, so the caller never
     * sees a delivery failure.
     */
    @Override
    public void sendMessage(QueryResult result) {
        switch (this.type) {
            case 10:
                try {
                    ((QueryCallback) this.target).onQuery(result.getValue());
                    return;
                } catch (RemoteException e) {
                    AdLog.error("", e);
                    return;
                }
            case 11:
                try {
                    ((SignalCallback) this.target).onSignal(result.getValue());
                    return;
                } catch (RemoteException e) {
                    AdLog.error("", e);
                    return;
                }
            default:
                try {
                    ((InfoCallback) this.target).onInfo(result.getValue());
                    return;
                } catch (RemoteException e) {
                    AdLog.error("", e);
                    return;
                }
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Type 14 marks the tracker status -1 and type 18 reports false to the session callback; types
     * 19 and 25 ignore failures. Any other type is treated as an init tracker.
     */
    @Override
    public void onLoadFailed(Throwable th) {
        switch (this.type) {
            case 14:
                ((AtomicInteger) ((LoadTracker) this.target).status).set(-1);
                return;
            case 18:
                ((LoadSession) this.target).callback.onLoaded(false);
                return;
            case 19:
                return;
            case 25:
                return;
            default:
                // Under this loader's lock the tracker is marked done, the failure is reported
                // with the elapsed milliseconds since startTimeMs narrowed to int, and the future
                // is failed so waiters are released.
                synchronized (this) {
                    ((InitTracker) this.target).done = true;
                    ((InitTracker) this.target).report(
                            "com.google.android.gms.ads.MobileAds",
                            (int) (SystemClock.elapsedRealtime() - ((InitTracker) this.target).startTimeMs),
                            "Internal Error.",
                            false);
                    ((InitTracker) this.target).future.setException(new Exception());
                }
                return;
        }
    }

    /**
     * Success counterpart of onLoadFailed: type 14 sets status 1, type 18 reports true, type 19
     * completes its signal, and type 25 sends the target map to the given bridge under the name
     * sendMessageToNativeJs.
     */
    @Override
    public void onResult(Object obj) {
        switch (this.type) {
            case 14:
                ((AtomicInteger) ((LoadTracker) this.target).status).set(1);
                return;
            case 18:
                ((LoadSession) this.target).callback.onLoaded(true);
                return;
            case 19:
                ((LoadMonitor) this.target).signal.complete();
                return;
            case 25:
                ((JsBridge) obj).invoke("sendMessageToNativeJs", (Map) this.target);
                return;
            default:
                // In the default branch the result must be a String; it is passed on to a
                // TaggedRunnable of type 28 that runs on the tracker's executor after the success
                // report.
                String status = (String) obj;
                synchronized (this) {
                    ((InitTracker) this.target).done = true;
                    ((InitTracker) this.target).report(
                            "com.google.android.gms.ads.MobileAds",
                            (int) (SystemClock.elapsedRealtime() - ((InitTracker) this.target).startTimeMs),
                            "",
                            true);
                    ((InitTracker) this.target).executor.execute(new TaggedRunnable(this, 28, status));
                }
                return;
        }
    }

    /**
     * Delivers the target to a listener chosen by type: 20 builds an error with code 12 from the
     * failure message, 21 sends the session info, 22 sends the record; any other type sends a
     * TokenRecord to a player listener.
     */
    @Override
    public void dispatchResult(Object obj) {

        switch (this.type) {
            case 20:
                ((ErrorListener) obj).onError(Utils.createError(12, ((LoadFailure) this.target).getMessage(), null));
                return;
            case 21:
                ((SessionListener) obj).onSession(((SessionHolder) this.target).session.info);
                return;
            case 22:
                ((RecordListener) obj).onRecord((ExtendedRecord) this.target);
                return;
            default:
                ((PlayerListener) obj).onEvent((TokenRecord) this.target);
                return;
        }
    }

    /**
     * Appends the wall-clock time since startTimeMs to the latencies list and logs the list's
     * first entry. It then posts an EngineReadyTask to the UI thread, delayed by the engine load
     * delay flag in milliseconds.
     */
    @Override
    public void onEngineLoaded() {
        // Uses System.currentTimeMillis, so this latency can be skewed if the wall clock changes
        // between start and load, unlike the elapsedRealtime timings used elsewhere.
        long currentTimeMillis = System.currentTimeMillis();
        EngineLoadState state = (EngineLoadState) this.target;
        long startTimeMs = state.startTimeMs;
        Long latency = currentTimeMillis - startTimeMs;
        ArrayList latencies = state.latencies;
        latencies.add(latency);
        DebugLog.log("LoadNewJavascriptEngine(onEngLoaded) latency is " + latencies.get(0) + "");
        Handler handler = UiThread.handler;
        JsEngine engine = state.engine;
        EngineCallback callback = state.callback;
        EngineFactory factory = state.factory;
        EngineReadyTask task = new EngineReadyTask(factory, engine, callback, latencies, startTimeMs, 0);
        Flag delayFlag = Flags.engineLoadDelay;
        handler.postDelayed(task, ((Integer) FlagRegistry.instance.reader.get(delayFlag)).intValue());
    }

    /**
     * Feeds the bytes in [offset, offset + size) of the shared buffer into every digest. For
     * example, offset 100 and size 50 set limit 150 and position 100, giving a 50-byte slice.
     */
    @Override
    public void updateDigests(MessageDigest[] digests, long offset, int size) {
        ByteBuffer slice;
        // The lock keeps another thread from moving the shared buffer's position or limit between
        // setting them and taking the slice; the slice then has its own cursor and can be read
        // outside the lock.
        synchronized ((ByteBuffer) this.target) {
            ByteBuffer buffer = (ByteBuffer) this.target;
            ((Buffer) buffer).limit(((int) offset) + size);
            ((Buffer) buffer).position((int) offset);
            slice = ((ByteBuffer) this.target).slice();
        }
        for (MessageDigest digest : digests) {
            ((Buffer) slice).position(0);
            digest.update(slice);
        }
    }

    /**
     * Performs the request with HttpURLConnection in a loop: a 2xx response returns its body, and
     * a 304 returns the cached data with merged headers. Any IOException is classified and either
     * ends the call with an error or retries once with a doubled timeout. The BufferPool target
     * supplies read buffers, so this role needs type 5.
     */
    @Override
    public NetworkResponse fetchResponse(HttpRequest request) {
        try {
            RetryPolicy retryPolicy = request.retryPolicy;
            String url = request.url;
            long startTimeMs = SystemClock.elapsedRealtime();
            while (true) {
                Collections.emptyList();
                RawResponse response = null;
                byte[] responseBody = null;
                IOException error;
                try {
                    CacheEntry cacheEntry = request.cacheEntry;
                    // Conditional headers exist only when a cache entry is present. If-None-Match
                    // comes from the etag, and If-Modified-Since is set only for a positive
                    // lastModified.
                    Map<String, String> cacheHeaders = cacheEntry == null ? Collections.emptyMap() : new HashMap();
                    if (cacheEntry != null) {
                        String etag = cacheEntry.etag;
                        if (etag != null) {
                            cacheHeaders.put("If-None-Match", etag);
                        }
                        long lastModified = cacheEntry.lastModified;
                        if (lastModified > 0L) {
                            // The HTTP date form needs English day and month names and GMT, hence
                            // Locale.US and the explicit GMT time zone; 0 ms would format as Thu,
                            // 01 Jan 1970 00:00:00 GMT but is skipped above.
                            SimpleDateFormat simpleDateFormat =
                                    new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                            cacheHeaders.put("If-Modified-Since", simpleDateFormat.format(new Date(lastModified)));
                        }
                    }
                    HashMap headers = new HashMap();
                    headers.putAll(cacheHeaders);
                    // Request headers are added after the cache headers, so a request header with
                    // the same name replaces the conditional one.
                    headers.putAll(request.getHeaders());
                    URL requestUrl = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) requestUrl.openConnection();
                    // Caching is off so that only the cache entry above decides conditional
                    // requests; connect and read timeouts both use the retry policy's current
                    // timeout, which doubles after each retry.
                    connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
                    int timeoutMs = retryPolicy.timeoutMs;
                    connection.setConnectTimeout(timeoutMs);
                    connection.setReadTimeout(timeoutMs);
                    connection.setUseCaches(false);
                    connection.setDoInput(true);
                    if ("https".equals(requestUrl.getProtocol())) {
                    }
                    boolean keepConnectionOpen = false;
                    try {
                        for (String name : (Set<String>) headers.keySet()) {
                            connection.setRequestProperty(name, (String) headers.get(name));
                        }
                        // Method 0 means GET and any other value means POST. A null body sends no
                        // output, and a missing Content-Type defaults to a URL-encoded form in
                        // UTF-8.
                        if (request.method != 0) {
                            connection.setRequestMethod("POST");
                            byte[] body = request.getBody();
                            if (body != null) {
                                connection.setDoOutput(true);
                                if (!connection.getRequestProperties().containsKey("Content-Type")) {
                                    connection.setRequestProperty(
                                            "Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                                }
                                DataOutputStream dataOutputStream =
                                        new DataOutputStream(connection.getOutputStream());
                                dataOutputStream.write(body);
                                dataOutputStream.close();
                            }
                        } else {
                            connection.setRequestMethod("GET");
                        }
                        // getResponseCode returns -1 when no valid status line was read, which is
                        // turned into an IOException so it goes through the retry classification.
                        int responseCode = connection.getResponseCode();
                        if (responseCode == -1) {
                            throw new IOException(
                                    "Could not retrieve response code from HttpUrlConnection.");
                        }
                        // Informational, 204 and 304 responses carry no body, so they get no
                        // content stream (length -1) and the connection is closed in the finally
                        // block.
                        if ((responseCode >= 100 && responseCode < 200) ||
                                responseCode == 204 ||
                                responseCode == 304) {
                            response = new RawResponse(
                                    responseCode,
                                    Utils.toHeaderList(connection.getHeaderFields()),
                                    -1,
                                    null);
                        } else {
                            // The connection stays open while the body is read.
                            keepConnectionOpen = true;
                            response = new RawResponse(
                                    responseCode,
                                    Utils.toHeaderList(connection.getHeaderFields()),
                                    connection.getContentLength(),
                                    new ConnectionInputStream(connection));
                        }
                    } finally {
                        // For responses with a body the connection is not disconnected here,
                        // because the ConnectionInputStream still reads from it; it is closed
                        // after the read loop below.
                        if (!keepConnectionOpen) {
                            connection.disconnect();
                        }
                    }
                    int statusCode = response.statusCode;
                    List responseHeaders = Collections.unmodifiableList((ArrayList) response.headers);
                    // All statuses except 304 read the full body and then must be 2xx; anything
                    // else throws an IOException that the catch below classifies with responseBody
                    // already set.
                    if (statusCode != 304) {
                        ConnectionInputStream content = (ConnectionInputStream) response.content;
                        if (content != null) {
                            int contentLength = response.contentLength;
                            BufferPool pool = (BufferPool) this.target;
                            PooledOutputStream bytes = new PooledOutputStream(pool, contentLength);
                            byte[] buffer = null;
                            byte[] data;
                            try {
                                // The read buffer comes from the pool and goes back to it in the
                                // finally block, along with closing the stream and the output,
                                // even when a read throws.
                                buffer = pool.getBuf(1024);
                                while (true) {
                                    int read = content.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    bytes.write(buffer, 0, read);
                                }
                                data = bytes.toByteArray();
                            } finally {
                                try {
                                    content.close();
                                } catch (IOException e) {
                                    NetLog.verbose("Error occurred when closing InputStream");
                                }
                                pool.returnBuf(buffer);
                                bytes.close();
                            }
                            responseBody = data;
                        } else {
                            responseBody = new byte[0];
                        }
                        long requestLifetime = SystemClock.elapsedRealtime() - startTimeMs;
                        // Slow requests are logged even when logging is off: a lifetime over 3000
                        // ms, counted from the first attempt including retries, always produces
                        // the debug line.
                        if (NetLog.enabled || requestLifetime > 3000L) {
                            Object size;
                            if (responseBody != null) {
                                size = responseBody.length;
                            } else {
                                size = "null";
                            }
                            NetLog.debug(
                                    "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                                    request,
                                    Long.valueOf(requestLifetime),
                                    size,
                                    Integer.valueOf(statusCode),
                                    Integer.valueOf(retryPolicy.retryCount));
                        }
                        if (statusCode < 200 || statusCode > 299) {
                            throw new IOException();
                        }
                        return new NetworkResponse(
                                statusCode,
                                responseBody,
                                false,
                                SystemClock.elapsedRealtime() - startTimeMs,
                                responseHeaders);
                    }
                    long requestLifetime = SystemClock.elapsedRealtime() - startTimeMs;
                    CacheEntry entry = request.cacheEntry;
                    NetworkResponse notModified;
                    // With no cache entry, a 304 is returned with null data and only the
                    // response's headers.
                    if (entry == null) {
                        notModified = new NetworkResponse(304, null, true, requestLifetime, responseHeaders);
                    } else {
                        // Header names are compared case-insensitively, so a response header
                        // always wins over a cached one of the same name, whatever its case. The
                        // cached list is used when present; otherwise the cached name-value map is
                        // used.
                        TreeSet headerNames = new TreeSet(String.CASE_INSENSITIVE_ORDER);
                        if (!responseHeaders.isEmpty()) {
                            for (Header header : (List<Header>) responseHeaders) {
                                headerNames.add(header.name);
                            }
                        }
                        ArrayList combinedHeaders = new ArrayList(responseHeaders);
                        List cachedHeaders = entry.headers;
                        if (cachedHeaders != null) {
                            if (!cachedHeaders.isEmpty()) {
                                for (Header header : (List<Header>) entry.headers) {
                                    if (!headerNames.contains(header.name)) {
                                        combinedHeaders.add(header);
                                    }
                                }
                            }
                        } else if (!entry.responseHeaders.isEmpty()) {
                            for (Map.Entry header : (Set<Map.Entry>) entry.responseHeaders.entrySet()) {
                                if (!headerNames.contains(header.getKey())) {
                                    combinedHeaders.add(new Header((String) header.getKey(), (String) header.getValue()));
                                }
                            }
                        }
                        notModified = new NetworkResponse(304, entry.data, true, requestLifetime, combinedHeaders);
                    }
                    return notModified;
                } catch (IOException e) {
                    error = e;
                }
                TaggedPair retryInfo;
                // A timeout retries with reason socket. A malformed URL fails at once with a
                // RuntimeException, and an IOException before any response exists becomes a
                // NoConnectionError.
                if (error instanceof SocketTimeoutException) {
                    retryInfo = new TaggedPair("socket", 5, new NetworkError());
                } else {
                    if (error instanceof MalformedURLException) {
                        throw new RuntimeException("".concat(String.valueOf(url)), error);
                    }
                    if (response == null) {
                        throw new NoConnectionError(error);
                    }
                    int statusCode = response.statusCode;
                    NetLog.error("Unexpected response code %d for %s", Integer.valueOf(statusCode), url);
                    // When a body was read, 401 and 403 retry as auth failures, other 4xx statuses
                    // throw ClientError, and the rest throw NetworkError. A response without a
                    // body retries as a network failure.
                    if (responseBody != null) {
                        List responseHeaders = Collections.unmodifiableList((ArrayList) response.headers);
                        SystemClock.elapsedRealtime();
                        if (responseHeaders != null) {
                            if (responseHeaders.isEmpty()) {
                                Collections.emptyMap();
                            } else {
                                TreeMap headerMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                                for (Header header : (List<Header>) responseHeaders) {
                                    headerMap.put(header.name, header.value);
                                }
                            }
                        }
                        if (responseHeaders != null) {
                            Collections.unmodifiableList(responseHeaders);
                        }
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode >= 400 && statusCode <= 499) {
                                throw new ClientError();
                            }
                            throw new NetworkError();
                        }
                        retryInfo = new TaggedPair("auth", 5, new AuthFailureError());
                    } else {
                        retryInfo = new TaggedPair("network", 5, new NetworkError());
                    }
                }
                String reason = (String) retryInfo.first;
                int timeoutMs = retryPolicy.timeoutMs;
                try {
                    RequestError retryError = (RequestError) retryInfo.second;
                    // The count is incremented before the check, so a policy starting at 0 allows
                    // one retry; the second failure gives up. The timeout doubles each time, for
                    // example 2500 ms to 5000 ms, while the marker records the timeout used by the
                    // failed attempt.
                    int retryCount = ++retryPolicy.retryCount;
                    retryPolicy.timeoutMs = (int) (float) timeoutMs + timeoutMs;
                    if (retryCount > 1) {
                        throw retryError;
                    }
                } catch (RequestError e) {
                    request.addMarker(reason + "-timeout-giveup [timeout=" + timeoutMs + "]");
                    throw e;
                }
                request.addMarker(reason + "-retry [timeout=" + timeoutMs + "]");
            }
        } catch (Throwable thrown) {
            // Every failure, including checked RequestError subclasses, leaves through sneakyThrow
            // unwrapped, although the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses length bytes of boxed WebVTT from data starting at offset into cues and passes them
     * to output in one call. Each top-level box starts with an 8-byte header, a size that counts
     * the header followed by a type.
     */
    @Override
    public void parseWebvtt(int offset, int length, CueConsumer output, byte[] data) {
        ByteReader reader = (ByteReader) this.target;
        // The reader's limit is set to offset + length, so bytesLeft counts only this sample's
        // bytes and not the rest of the array.
        reader.reset(offset + length, data);
        reader.setPosition(offset);
        ArrayList cues = new ArrayList();
        while (reader.bytesLeft() > 0) {
            // Each box needs at least 8 bytes for its header; fewer remaining bytes fail the input
            // check.
            Utils.checkInput("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8);
            int boxSize = reader.readInt();
            // Boxes of this type hold one cue each; any other box is skipped by its size minus the
            // 8 header bytes already read.
            if (reader.readInt() == 1987343459) {
                int remaining = boxSize - 8;
                CharSequence text = null;
                CueBuilder cueBuilder = null;
                while (remaining > 0) {
                    Utils.checkInput("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = reader.readInt();
                    int childType = reader.readInt();
                    int payloadSize = childSize - 8;
                    byte[] bytes = reader.data;
                    int position = reader.position;
                    // The payload is decoded as UTF-8 straight from the reader's array at the
                    // current position, before skipBytes moves past it, so the reader and
                    // remaining stay in step.
                    String payload = new String(bytes, position, payloadSize, TextCharsets.UTF_8);
                    reader.skipBytes(payloadSize);
                    remaining = (remaining - 8) - payloadSize;
                    // The first child type carries cue settings that build the cue builder; the
                    // second carries cue text, trimmed and parsed. Other child types are skipped
                    // unread.
                    if (childType == 1937011815) {
                        WebvttCueBuilder webvttCueBuilder = new WebvttCueBuilder();
                        WebvttCueParser.parseSettings(payload, webvttCueBuilder);
                        cueBuilder = webvttCueBuilder.toCueBuilder();
                    } else if (childType == 1885436268) {
                        text = WebvttCueParser.parseText(null, payload.trim(), Collections.emptyList());
                    }
                }
                // A cue box with no text child still yields a cue with empty text, and one with no
                // settings child gets a default builder.
                if (text == null) {
                    text = "";
                }
                Cue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = text;
                    cue = cueBuilder.build();
                } else {
                    WebvttCueBuilder webvttCueBuilder = new WebvttCueBuilder();
                    webvttCueBuilder.text = text;
                    cue = webvttCueBuilder.toCueBuilder().build();
                }
                cues.add(cue);
            } else {
                reader.skipBytes(boxSize - 8);
            }
        }
        // The start and end times are both set to the same sentinel value, -9223372036854775807,
        // rather than to real timestamps.
        output.accept(new CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Type 28 goes to requestLoad; any other type starts the LoadTask target. Repeated calls after
     * the first return the same result, and a task in any state other than 1 or 2 returns a result
     * failed with LoadError(2).
     */
    @Override
    public PendingResult startLoad(ExtendedRecord record) {
        switch (this.type) {
            case 28:
                return requestLoad(record);
            default:
                LoadTask task = (LoadTask) this.target;
                synchronized (task.lock) {
                    int state = task.state;
                    if (state == 1 || state == 2) {
                        if (task.started) {
                            return task.result;
                        }
                        // The state, record and timer are set before the listener is attached to
                        // the result, all under the task lock, so the LoadRunnable never sees a
                        // half-started task.
                        task.state = 2;
                        task.started = true;
                        task.record = record;
                        task.timer.start();
                        SettableResult result = task.result;
                        LoadRunnable runnable = new LoadRunnable(task, 0);
                        DirectExecutor executor = BaseResult.directExecutor;
                        // The direct executor runs LoadRunnable variant 0 on whichever thread
                        // completes the result.
                        result.listeners.add(runnable, executor);
                        return task.result;
                    }
                    return Results.failed(new LoadError(2));
                }
        }
    }


    /**
     * Same start sequence as startLoad, but for a task reached through a CacheConnection: it
     * accepts states 1 or 3, moves to state 3, stores the request id instead of the record, and
     * attaches LoadRunnable variant 1.
     */
    private PendingResult requestLoad(ExtendedRecord record) {
        LoadTask task = (LoadTask) ((CacheConnection) this.target).task;
        String requestId = record.requestId;
        synchronized (task.lock) {
            int state = task.state;
            if (state == 1 || state == 3) {
                if (task.started) {
                    return task.result;
                }
                task.state = 3;
                task.started = true;
                task.requestId = requestId;
                task.timer.start();
                task.result.listeners.add(new LoadRunnable(task, 1), BaseResult.directExecutor);
                return task.result;
            }
            return Results.failed(new LoadError(2));
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
