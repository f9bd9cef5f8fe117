/*
 * Receives the backup screen's picker results and starts the matching work in the
 * BackupViewModel's viewModelScope. Kind 0 runs a BackupExporter on the chosen uri, and any other
 * kind runs a ContentUriLoader on it. Both branches act only when the result code is -1
 * (Activity.RESULT_OK) and the returned intent carries a uri. A cancelled picker or an empty
 * result is dropped without any message.
 */
package app.loader;

import app.brarario.settings.BackupFragment;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BackupResultCallback implements ActivityResultCallback {
    public final int kind;
    public final BackupFragment fragment;

    public BackupResultCallback(BackupFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object p0) {
        int kind2 = this.kind;
        ActivityResult result = (ActivityResult) p0;
        switch (kind2) {
            case 0: {
                BackupFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // The view model must be set before a result arrives; otherwise this
                            // throws and nothing is launched.
                            BackupViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // viewModelScope keeps the export alive if the fragment is recreated
                            // and cancels it only when the view model is cleared. The callback
                            // does not wait for the export to finish.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BackupExporter(viewModel, uri).run((Continuation) continuation));
                        }
                    }
                }
                return;
            }
            default: {
                BackupFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            BackupViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // Unlike the exporter, the loader receives the launched coroutine's
                            // scope as well as its continuation.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ContentUriLoader(viewModel, uri).load((CoroutineScope) scope, (Continuation) continuation));
                        }
                    }
                }
                return;
            }
        }
    }
}
