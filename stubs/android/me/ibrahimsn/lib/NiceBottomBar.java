package me.ibrahimsn.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Replacement for NiceBottomBar (me.ibrahimsn.lib; no registry here serves it). A bottom bar whose
 * items (icon over title) come from the menu resource named by the layout's app:menu. The active
 * item is drawn selected, full strength and bold, with a line under it; the others are dimmed. A
 * tap on another item makes it active and calls onItemSelected with its index; setActiveItem moves
 * the mark only, as the library does.
 */
public class NiceBottomBar extends LinearLayout {
    /**
     * A fixed colour: only app:menu is read from the layout here, while the library also takes
     * attributes such as indicatorColor and activeItem from it.
     */
    private static final int ACTIVE_COLOR = 0xFFE53935;
    private final List<TextView> items = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Function1<? super Integer, Unit> onItemSelected = index -> Unit.INSTANCE;
    private int activeItem;

    public NiceBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(ACTIVE_COLOR);
        int menuAttr = context.getResources().getIdentifier("menu", "attr", context.getPackageName());
        if (attrs != null && menuAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {menuAttr});
            int menuRes = a.getResourceId(0, 0);
            a.recycle();
            if (menuRes != 0) setMenu(menuRes);
        }
    }

    private void setMenu(int menuRes) {
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        removeAllViews();
        items.clear();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setText(menuItem.getTitle());
            item.setCompoundDrawablesWithIntrinsicBounds(null, menuItem.getIcon(), null, null);
            final int index = i;
            item.setOnClickListener(v -> {
                if (index != activeItem) {
                    setActiveItem(index);
                    onItemSelected.invoke(index);
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            items.add(item);
        }
        setActiveItem(Math.min(activeItem, Math.max(0, items.size() - 1)));
    }

    public void setActiveItem(int index) {
        if (index < 0 || index >= items.size()) return;
        activeItem = index;
        for (int i = 0; i < items.size(); i++) {
            TextView item = items.get(i);
            item.setSelected(i == index);
            item.setAlpha(i == index ? 1f : 0.5f);
            item.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    public void setOnItemSelected(Function1<? super Integer, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    /**
     * The line is drawn straight under the active item with no motion between items, whereas the
     * library animates its indicator sliding from the old item to the new one.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (activeItem >= items.size()) return;
        View item = items.get(activeItem);
        float line = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(item.getLeft() + item.getWidth() / 4f, getHeight() - line,
                item.getRight() - item.getWidth() / 4f, getHeight(), indicatorPaint);
    }
}
