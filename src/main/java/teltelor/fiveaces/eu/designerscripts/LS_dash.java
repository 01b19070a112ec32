/*
 * Lays out the dash screen's views after the shared scale pass: panel1 gets a fixed 320x240 size
 * and every other view is placed relative to panel1 or btnrelay. The order of steps matters
 * because each placement reads positions set by earlier lines. panel1 must be sized first, and
 * btnrelay must be centred before the two labels above it are placed. Margins scale with sx, so
 * the gaps grow with the screen.
 */
package teltelor.fiveaces.eu.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_dash{
    public static void LS_general(BA ba,
       View parent,
       LayoutValues lv,
       Map customDimensions,
       Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
       int pw,
       int ph,
       float sx)throws Exception{
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("panel1").vw.setWidth((int)(320));views.get("panel1").vw.setHeight((int)(240));
        // Centres btnrelay horizontally in panel1, e.g. panel1 left 0 and width 320 with a
        // 100-wide button gives 0 + 160 - 50 = 110.
        views.get("btnrelay").vw.setLeft((int)((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth()/2 - views.get("btnrelay").vw.getWidth()/2)));
        views.get("btnrelay").vw.setTop((int)((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()/2 - views.get("btnrelay").vw.getHeight()/2)));
        views.get("bt_mode").vw.setLeft((int)((views.get("panel1").vw.getLeft() + 20d*sx)));
        // Puts bt_mode 20*sx in from panel1's left and bottom edges; its own height is subtracted
        // so its bottom edge, not its top, sits on that margin.
        views.get("bt_mode").vw.setTop((int)((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() - 20d*sx - views.get("bt_mode").vw.getHeight())));
        views.get("fntignition").vw.setLeft((int)((views.get("btnrelay").vw.getLeft())));
        // fntignition and fntstart sit 20*sx above btnrelay, left-aligned and right-aligned with
        // it, which is why btnrelay is placed first.
        views.get("fntignition").vw.setTop((int)((views.get("btnrelay").vw.getTop() - 20d*sx - views.get("fntignition").vw.getHeight())));
        views.get("fntstart").vw.setLeft((int)((views.get("btnrelay").vw.getLeft() + views.get("btnrelay").vw.getWidth() - views.get("fntstart").vw.getWidth())));
        views.get("fntstart").vw.setTop((int)((views.get("btnrelay").vw.getTop() - 20d*sx - views.get("fntstart").vw.getHeight())));
        // bt_speak is flush with panel1's bottom-right corner, with no margin, unlike bt_mode.
        views.get("bt_speak").vw.setLeft((int)((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - views.get("bt_speak").vw.getWidth())));
        views.get("bt_speak").vw.setTop((int)((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() - views.get("bt_speak").vw.getHeight())));
    }
}
