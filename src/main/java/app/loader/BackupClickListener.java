/*
 * Click handler for the backup screen's two buttons. Kind 0 builds a create-document intent for a
 * JSON file with a timestamped name and hands it to the fragment's backupLauncher. Any other kind
 * builds a content-picker intent for restoring and hands it to restoreLauncher. The picked uri
 * comes back through those launchers' result callbacks, not here.
 */
package app.loader;

import android.content.Intent;
import android.view.View;

import app.brarario.settings.BackupFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class BackupClickListener implements View.OnClickListener {
    public final int kind;
    public final BackupFragment fragment;

    public BackupClickListener(BackupFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p0) {
        int kind2 = this.kind;
        BackupFragment fragment = this.fragment;
        
        String format;
        switch (kind2) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("application/json");
                BackupViewModel backupViewModel = fragment.viewModel;
                if (backupViewModel != null) {
                    Calendar calendar = Calendar.getInstance();
                    // Whole seconds are taken and then multiplied back, so milliseconds are
                    // dropped before formatting: 12345 ms becomes 12 s and then 12000 ms.
                    // SimpleDateFormat uses the device's default time zone for the name.
                    int seconds = (int) (calendar.getTimeInMillis() / 1000);
                    format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Long.valueOf(seconds * 1000L));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    intent.putExtra("android.intent.extra.TITLE", "BrararioData-".concat(format));
                    fragment.backupLauncher.launch(intent);
                    return;
                }
                // Reached only when the fragment's viewModel was never set, and then the picker is
                // not launched.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent contentIntent = new Intent("android.intent.action.GET_CONTENT");
                contentIntent.addCategory("android.intent.category.OPENABLE");
                contentIntent.setType("*/*");
                contentIntent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/json"});
                fragment.restoreLauncher.launch(contentIntent);
                return;
        }
    }
}
