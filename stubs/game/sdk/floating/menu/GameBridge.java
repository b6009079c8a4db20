// Stand-in for the game SDK's floating menu (game.sdk.floating.menu), which is not available: a
// small floating button on the activity's content whose menu sends "charge", "reload" or "exit"
// to the action listener.
package game.sdk.floating.menu;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class GameBridge {

    public interface OnActionListener {
        void onAction(String action);
    }

    private static final String[] ACTIONS = {"charge", "reload", "exit"};
    private static final GameBridge INSTANCE = new GameBridge();

    private boolean enabled;
    private Activity activity;
    private OnActionListener actionListener;
    private TextView button;

    public static GameBridge getInstance() {
        return INSTANCE;
    }

    public void setup(boolean enabled, Activity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }

    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void show() {
        if (!enabled || activity == null) {
            return;
        }
        if (button == null) {
            button = new TextView(activity);
            button.setText("≡");
            button.setTextSize(20);
            button.setTextColor(Color.WHITE);
            button.setBackgroundColor(0x80000000);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(v -> {
                PopupMenu menu = new PopupMenu(v.getContext(), v);
                for (int i = 0; i < ACTIONS.length; i++) {
                    menu.getMenu().add(0, i, i, ACTIONS[i]);
                }
                menu.setOnMenuItemClickListener(item -> {
                    if (actionListener != null) {
                        actionListener.onAction(ACTIONS[item.getItemId()]);
                    }
                    return true;
                });
                menu.show();
            });
            int size = (int) (40 * activity.getResources().getDisplayMetrics().density);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(button, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        button.setVisibility(TextView.VISIBLE);
    }

    public void hide() {
        if (button != null) {
            button.setVisibility(TextView.GONE);
        }
    }

    public void release() {
        if (button != null && button.getParent() != null) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
        button = null;
        activity = null;
        actionListener = null;
    }
}
