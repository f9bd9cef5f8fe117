package app.loader;

import app.brarario.settings.BackupFragment;

import android.content.Intent;
import android.net.Uri;

import h.ActivityResult;
import h.ActivityResultCallback;
import h4.Intrinsics;

/**
 * Kind 0 passes the chosen URI to BackupExporter, and any other kind passes it to
 * ContentUriLoader.
 */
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
                // Only -1, the platform's RESULT_OK, goes on. A cancel, a missing Intent or a
                // missing URI returns without any message to the user.
                if (result.o == -1) {
                    Intent data = result.p;
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            BackupViewModel viewModel = fragment.viewModel;
                            // An unset viewModel throws instead of quietly dropping the chosen
                            // URI.
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            q4.v_2.j(n0.N.i(viewModel), null, new BackupExporter(viewModel, uri, null), 3);
                        }
                    }
                }
                return;
            }
            default: {
                BackupFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result.o == -1) {
                    Intent data = result.p;
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            BackupViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            q4.v_2.j(n0.N.i(viewModel), null, new ContentUriLoader(viewModel, uri, null), 3);
                        }
                    }
                }
                return;
            }
        }
    }
}
