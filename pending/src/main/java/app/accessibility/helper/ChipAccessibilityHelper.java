/*
 * Answers accessibility queries and actions for a chip's virtual views using focus state kept on a
 * ChipHost. The host's accessibilityFocusedId and keyboardFocusedId hold Integer.MIN_VALUE when
 * nothing has focus; findFocus reads one of them and builds a node through
 * createAccessibilityNodeInfo. performAction passes host-view actions to the real view and
 * keyboard focus to the host. It manages accessibility focus itself with redraws and events, and
 * routes clicks to the chip or its close icon.
 */
package app.accessibility.helper;

import compat.ViewSupport;

import nodeinfo.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import chip.ChipWrapper;

import com.google.android.material.chip.Chip;

import nodeprovider.NodeProviderBase;

import java.util.WeakHashMap;

public final class ChipAccessibilityHelper extends NodeProviderBase {
    public final ChipHost host;

    public ChipAccessibilityHelper(ChipHost chipHost) {
        super(15);
        this.host = chipHost;
    }

    @Override
    public final AccessibilityNodeInfoCompat findFocus(int focusType) {
        int focusedId;
        ChipHost chipHost = this.host;
        // 2 is AccessibilityNodeInfo.FOCUS_ACCESSIBILITY; any other type, such as FOCUS_INPUT,
        // reads the keyboard focus id instead.
        if (focusType == 2) {
            focusedId = chipHost.accessibilityFocusedId;
        } else {
            focusedId = chipHost.keyboardFocusedId;
        }
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createAccessibilityNodeInfo(focusedId);
    }

    @Override
    public final AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        // Builds a new platform node initialized from the host's node for this id, so each call
        // returns a separate instance.
        return new AccessibilityNodeInfoCompat(AccessibilityNodeInfo.obtain(this.host.getVirtualNode(virtualViewId).mInfo));
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        ChipHost chipHost = this.host;
        View hostView = chipHost.hostView;
        boolean handled;
        if (virtualViewId != -1) {
            boolean result = true;
            // Action codes follow AccessibilityNodeInfo: 1 focus, 2 clear focus, 64 and 128 set
            // and clear accessibility focus, 16 click; any other action returns false.
            if (action != 1) {
                if (action != 2) {
                    handled = false;
                    if (action != 64) {
                        if (action != 128) {
                            ChipWrapper chipWrapper = (ChipWrapper) chipHost;
                            if (action == 16) {
                                Chip chip = chipWrapper.chip;
                                // Virtual view 0 is the chip body, and its performClick result is
                                // returned as is.
                                if (virtualViewId == 0) {
                                    return chip.performClick();
                                }
                                // Virtual view 1 is the chip's close icon
                                if (virtualViewId == 1) {
                                    // 0 is the standard click sound, played even when no listener
                                    // is set; the click counts as handled only if a listener ran.
                                    chip.playSoundEffect(0);
                                    View.OnClickListener listener = chip.onCloseIconClickListener;
                                    if (listener != null) {
                                        listener.onClick(chip);
                                        handled = true;
                                    }
                                    if (chip.touchHelperEnabled) {
                                        chip.touchHelper.sendEvent(1, 1);
                                    }
                                    return handled;
                                }
                            }
                            return handled;
                        }
                        // Clearing accessibility focus succeeds only for the id that holds it;
                        // then the host redraws and sends 65536,
                        // TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED.
                        if (chipHost.accessibilityFocusedId == virtualViewId) {
                            chipHost.accessibilityFocusedId = Integer.MIN_VALUE;
                            hostView.invalidate();
                            chipHost.sendEvent(virtualViewId, 65536);
                        } else {
                            result = false;
                        }
                    } else {
                        AccessibilityManager manager = chipHost.accessibilityManager;
                        // Accessibility focus is granted only while touch exploration is on;
                        // otherwise the action returns false.
                        if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                            int focusedId = chipHost.accessibilityFocusedId;
                            // Example: with id 3 focused and 0 requested, 3 loses focus and gets
                            // 65536, then 0 takes it and gets 32768,
                            // TYPE_VIEW_ACCESSIBILITY_FOCUSED, returning true; asking for the
                            // already focused id returns false.
                            if (focusedId != virtualViewId) {
                                if (focusedId != Integer.MIN_VALUE) {
                                    chipHost.accessibilityFocusedId = Integer.MIN_VALUE;
                                    chipHost.hostView.invalidate();
                                    chipHost.sendEvent(focusedId, 65536);
                                }
                                chipHost.accessibilityFocusedId = virtualViewId;
                                hostView.invalidate();
                                chipHost.sendEvent(virtualViewId, 32768);
                            } else {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    }
                    handled = result;
                } else {
                    handled = chipHost.clearKeyboardFocus(virtualViewId);
                }
            } else {
                handled = chipHost.requestKeyboardFocus(virtualViewId);
            }
        } else {
            WeakHashMap viewMap = ViewSupport.viewMap;
            // Id -1 stands for the host view itself, so the action goes to the real view.
            handled = hostView.performAccessibilityAction(action, arguments);
        }
        return handled;
    }
}
