/*
 * Fills in the accessibility node and events for a text input layout. The platform delegate sets
 * the defaults first. The node's text, hint, label links, max length and error are then derived
 * from the layout. Last, the layout's current end-icon behavior adds its own node info.
 */
package app.brarario.transport;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import widget.WorkoutTypeItem;

public final class TextInputAccessibilityDelegate extends accessibility.AccessibilityDelegate {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override // accessibility.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, nodeinfo.NodeInfo nodeInfo) {
        View.AccessibilityDelegate accessibilityDelegate = this.platformDelegate;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.platformInfo;
        accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean isTextEmpty = TextUtils.isEmpty(text);
        boolean isHintEmpty = TextUtils.isEmpty(hint);
        boolean hintExpanded = textInputLayout.I0;
        boolean hasError = !TextUtils.isEmpty(error);
        // An error is reported when either the error text or the counter overflow description is
        // non-empty; the error text takes priority when both are.
        boolean showError = (TextUtils.isEmpty(counterOverflowDescription) ^ true) | hasError;
        String hintText = isHintEmpty ? "" : hint.toString();
        PrefixLayout prefixLayout = textInputLayout.p;
        View labelView = prefixLayout.labelView;
        // Visibility 0 is View.VISIBLE. A visible label view is linked to the node, otherwise the
        // start view is linked, and either link is made only on API 22 and up.
        if (labelView.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(labelView);
            if (Build.VERSION.SDK_INT >= 22) {
                viewcompat.NodeInfoHelper.link(labelView, accessibilityNodeInfo);
            }
        } else if (Build.VERSION.SDK_INT >= 22) {
            viewcompat.NodeInfoHelper.link(prefixLayout.startView, accessibilityNodeInfo);
        }
        // Typed text comes first, then the hint, then the placeholder. On API 26 and up, with
        // empty text, hint "Weight", placeholder "kg" and I0 false, the text becomes "Weight, kg".
        if (!isTextEmpty) {
            nodeInfo.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            nodeInfo.setText(hintText);
            if (!hintExpanded && placeholderText != null) {
                nodeInfo.setText(hintText + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            nodeInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            // Below API 26 there is no hint field, so the hint is folded into the text and
            // replaces what was set above: typed "70" with hint "Weight" reads "70, Weight".
            if (Build.VERSION.SDK_INT >= 26) {
                nodeInfo.setHintText(hintText);
            } else {
                if (!isTextEmpty) {
                    hintText = ((Object) text) + ", " + hintText;
                }
                nodeInfo.setText(hintText);
            }
            if (Build.VERSION.SDK_INT >= 26) {
                accessibilityNodeInfo.setShowingHintText(isTextEmpty);
            } else {
                // Property 4 marks the node as showing its hint on older platforms.
                nodeInfo.setBooleanProperty(4, isTextEmpty);
            }
        }
        // The max length is reported only when the text is exactly at the counter limit: with a
        // limit of 10, length 10 gives 10 and length 9 gives -1.
        accessibilityNodeInfo.setMaxTextLength((text == null || text.length() != counterMaxLength) ? -1 : counterMaxLength);
        if (showError) {
            if (!hasError) {
                error = counterOverflowDescription;
            }
            accessibilityNodeInfo.setError(error);
        }
        WorkoutTypeItem workoutTypeItem = textInputLayout.x.labelTarget;
        if (workoutTypeItem != null) {
            accessibilityNodeInfo.setLabelFor(workoutTypeItem);
        }
        // This runs last, so the end-icon behavior can change anything set above.
        textInputLayout.q.currentBehavior().initializeNodeInfo(nodeInfo);
    }

    @Override // accessibility.AccessibilityDelegate
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        this.textInputLayout.q.currentBehavior().populateEvent(accessibilityEvent);
    }
}
