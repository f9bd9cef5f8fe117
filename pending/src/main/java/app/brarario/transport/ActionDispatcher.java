// Library code that R8 merged into app/brarario/transport/ActionDispatcher.java: Google's
// datatransport (its SQLite event store and CCT uploader), androidx.core's InputConnectionCompat and
// a fragment operation's cancel. The real libraries serve it, so it stays here for good.
package app.brarario.transport;

import backend.HttpResponse;

import content.CompatContentBuilder;
import content.ContentBuilder;
import content.ContentPayload;
import content.ExerciseListAdapter;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.compat.ResultKt;
import app.brarario.R;
import app.brarario.history.HistoryFragment;
import app.brarario.workout.WorkoutInfoFragment;
import app.brarario.workout.WorkoutSelectionDayFragment;
import app.brarario.workout4.SaveDaySelectionCoroutine;
import app.brarario.workout4.WorkoutSelectionViewModel;


import callbacks.CursorCallback;

import cancel.OnCancelListener;

import cct.CctTransportBackend;
import cct.HttpRequest;

import collections.EmptyList;
import collections.ListsKt;


import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import coroutines.CoroutineBuilders;

import drawables.DrawableLoader;

import encoders.DataEncoder;

import encoding.EncodingException;

import guard.CriticalSection;

import holder.ValueHolder;

import inputcontent.InputContentSource;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.JsonEncoderConfig;
import json.JsonEncoderContext;

import lifecycle.CoroutineScopeProvider;

import logrequest.BatchedLogRequest;
import logrequest.LogResponse;


import menu.FragmentOperation;

import metrics.ClientMetrics;

import persistence.CleanUpTask;
import persistence.ClientHealthMetricsStore;
import persistence.EventStore;
import persistence.SQLiteEventStore;

import priority.PriorityMapping;

import runtime.Intrinsics;

import scheduling.Uploader;
import scheduling.WorkInitializer;

import state.DataHolder;

import tabs.Tab;
import tabs.TabConfigurator;
import tabs.TabView;

import transportcontext.TransportContext;

import widget.CompatEditText;

import wrapper.ContentWrapper;

/**
 * Holds four unrelated jobs behind one instance. execute runs one of four database jobs chosen by
 * kind. onCancel forwards to a fragment operation. sendRequest uploads through the backend held in
 * target. commitContent hands input-method content to the edit text held in target.
 */
public final class ActionDispatcher implements
        CriticalSection,
        OnCancelListener,
        TabConfigurator {

    /**
     * Chooses the branch in execute. Kinds 2, 3 and 4 each have their own job, and any other value
     * runs the context-scheduling job.
     */
    private int kind;

    /**
     * Each method casts this to its own type: a metrics store, event store, uploader or work
     * initializer in execute, a fragment operation in onCancel, the backend in sendRequest and an
     * edit text in commitContent. A target of the wrong type for the branch fails with
     * ClassCastException.
     */
    private Object target;

    @Override
    public Object execute() {
        switch (this.kind) {
            case 2: {
                SQLiteEventStore store = (SQLiteEventStore) ((ClientHealthMetricsStore) this.target);
                // getClass throws NullPointerException when target is null, before any builder or
                // transaction exists.
                store.getClass();
                int version = ClientMetrics.version;
                // The builder starts with no time window, an empty entry list, no global metrics
                // and an empty namespace. It is then handed, with the map, to the cursor callback
                // that produces the returned metrics.
                ValueHolder builder = new ValueHolder(17, false);
                builder.timeWindow = null;
                builder.entries = new ArrayList<>();
                builder.globalMetrics = null;
                builder.appNamespace = "";
                HashMap metricsMap = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                // The query and callback run inside a transaction. Success is marked only after
                // the callback returns, so if the callback throws, endTransaction in the finally
                // rolls the transaction back.
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorCallback(store, metricsMap, builder, 3));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 3: {
                SQLiteEventStore store = (SQLiteEventStore) ((EventStore) this.target);
                // Example: a clock reading of 50,000 ms and an eventCleanUpAge of 20,000 give a
                // cutoff of 30,000. That cutoff goes to CleanUpTask inside store.inTransaction,
                // and the task's result is returned as an Integer.
                long cutoff = store.clock.getTime() - store.config.eventCleanUpAge;
                return (Integer) store.inTransaction(new CleanUpTask(store, cutoff));
            }
            case 4: {
                SQLiteEventStore store = (SQLiteEventStore) ((Uploader) this.target).eventStore;
                SQLiteDatabase database = store.getDatabase();
                // Clearing the dropped-event table and stamping last_metrics_upload_ms with the
                // current clock time share one transaction. If either statement fails, neither
                // change is kept.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                WorkInitializer initializer = (WorkInitializer) this.target;
                SQLiteDatabase database = ((SQLiteEventStore) initializer.store).getDatabase();
                database.beginTransaction();
                ArrayList contexts;
                try {
                    // Joining with events keeps only contexts that still have at least one stored
                    // event, and distinct collapses the per-event rows to one per context. Column
                    // 0 is read but unused; 1 is the backend name, 2 the stored priority number
                    // and 3 the Base64 extras.
                    Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        contexts = new ArrayList();
                        while (rawQuery.moveToNext()) {
                            DataHolder contextBuilder = TransportContext.builder();
                            contextBuilder.setBackendName(rawQuery.getString(1));
                            contextBuilder.priority = PriorityMapping.valueOf(rawQuery.getInt(2));
                            String string = rawQuery.getString(3);
                            // A null extras column leaves data null; otherwise the text is decoded
                            // with the default Base64 flags.
                            contextBuilder.data = string == null ? null : Base64.decode(string, 0);
                            contexts.add(contextBuilder.build());
                        }
                    } finally {
                        // The cursor is closed in its own finally, even if a row fails to decode,
                        // before the transaction ends.
                        rawQuery.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling starts only after the transaction has ended, so the database is not
                // held while the scheduler runs. Every context found is passed with 1 and false.
                Iterator iterator = contexts.iterator();
                while (iterator.hasNext()) {
                    initializer.scheduler.schedule((TransportContext) iterator.next(), 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void onCancel() {
        // checkNotNullParameter throws when target is null, before cancel is forwarded.
        FragmentOperation operation = (FragmentOperation) this.target;
        Intrinsics.checkNotNullParameter(operation, "this$0");
        operation.cancel();
    }

    @Override
    public void onConfigureTab(Tab tab, int position) {
        String str = null;
        switch (this.kind) {
        }
    }

    /**
     * Posts the request body as gzip-compressed JSON and turns the outcome into an HttpResponse of
     * status code, redirect URL and next wait in milliseconds. Failures while opening or writing
     * become 500 or 400 responses instead of exceptions, but an IOException while reading the
     * status or the body propagates.
     */
    public HttpResponse sendRequest(Object request) throws IOException {
        HttpRequest httpRequest = (HttpRequest) request;
        CctTransportBackend backend = (CctTransportBackend) this.target;
        URL url = httpRequest.url;
        String logTag = ResultKt.getLogTag("CctTransportBackend");
        // Level 4 is Log.INFO, so the target URL is logged only when that level is enabled for the
        // tag.
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) httpRequest.url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed, so a 301, 302 or 307 reaches the caller together with its
        // Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = httpRequest.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Try-with-resources closes the gzip stream, writing its trailer, before the response code
        // is read below.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            DataEncoder dataEncoder = backend.dataEncoder;
            BatchedLogRequest requestBody = httpRequest.requestBody;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            JsonEncoderConfig config = (JsonEncoderConfig) dataEncoder.config;
            JsonEncoderContext encoderContext = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            encoderContext.add(requestBody);
            encoderContext.close();
            // Flushing after the context closes pushes any buffered JSON into the gzip stream
            // before that stream is closed.
            encoderContext.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            ResultKt.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            ResultKt.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new HttpResponse(400, null, 0L);
        }
        // This call sits outside the try, so a failure here is thrown to the caller rather than
        // mapped to a status.
        int responseCode = httpURLConnection.getResponseCode();
        Integer statusCode = responseCode;
        logTag = ResultKt.getLogTag("CctTransportBackend");
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Status Code: %d", statusCode));
        }
        String headerField = httpURLConnection.getHeaderField("Content-Type");
        ResultKt.logDebug(headerField, "CctTransportBackend", "Content-Type: %s");
        String headerField2 = httpURLConnection.getHeaderField("Content-Encoding");
        ResultKt.logDebug(headerField2, "CctTransportBackend", "Content-Encoding: %s");
        // Example: a 307 skips the body and returns 307 with the Location URL and a wait of 0. A
        // 404 returns 404, no URL and 0. Only a 200 reads the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new HttpResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                // The parsed nextRequestWaitMillis becomes the third field, telling the caller how
                // long to wait before the next upload.
                return new HttpResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(inputStream2))).nextRequestWaitMillis);
            }
        }
        return new HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
    }

    public boolean commitContent(ContentWrapper wrapper, int flags, Bundle bundle) {
        // Permission is requested first only on API 25 and above when the lowest flag bit is set.
        // If that request throws, the method returns false before any content is built.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentSource) wrapper.info).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentSource) wrapper.info).unwrap();
            // A null bundle is replaced by a new one, and any other bundle is copied. This keeps
            // the caller's bundle unchanged when the content-info entry is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentSource source = (InputContentSource) wrapper.info;
        // The clip holds a single item with the content URI, labelled with the source's
        // description.
        ClipData clipData = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        ContentBuilder builder;
        // On API 31 and above the payload is built through ContentWrapper, and on older versions
        // through CompatContentBuilder. Both use source 2 and receive the same link URI and
        // extras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentWrapper(clipData, 2);
        } else {
            CompatContentBuilder compatBuilder = new CompatContentBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(source.getLinkUri());
        builder.setExtras(bundle);
        ContentPayload payload = builder.build();
        // A null result from performReceiveContent is reported as true, and any returned payload
        // as false.
        if (ExerciseListAdapter.performReceiveContent((CompatEditText) this.target, payload) == null) {
            return true;
        }
        return false;
    }
}
