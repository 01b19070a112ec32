/*
 * Gives each view of the main screen a fixed size and position after the shared scale pass, with
 * every value a design-unit number multiplied by sx. panel1 is the one exception and uses raw
 * pixel values. The list area clv lies inside imglist's box, and the progress bar starts where
 * imglist ends. Nothing here depends on the parent size pw or ph.
 */
package teltelor.fiveaces.eu.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main{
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
        // panel1's 321x240 is not multiplied by sx, so its size stays the same on every density.
        views.get("panel1").vw.setWidth((int)(321));views.get("panel1").vw.setHeight((int)(240));
        views.get("imglogo").vw.setWidth((int)(160d*sx));
        views.get("imglogo").vw.setHeight((int)(60d*sx));
        views.get("imglogo").vw.setTop((int)(10d*sx));
        views.get("imglogo").vw.setLeft((int)(250d*sx));
        views.get("imglist").vw.setWidth((int)(250d*sx));
        views.get("imglist").vw.setHeight((int)(200d*sx));
        views.get("imglist").vw.setTop((int)(70d*sx));
        views.get("imglist").vw.setLeft((int)(40d*sx));
        // clv spans x 50 to 280 and y 100 to 260, inside imglist's 40 to 290 and 70 to 270, so the
        // list draws over that image; with sx = 2 its width is 460.
        views.get("clv").vw.setWidth((int)(230d*sx));
        views.get("clv").vw.setHeight((int)(160d*sx));
        views.get("clv").vw.setTop((int)(100d*sx));
        views.get("clv").vw.setLeft((int)(50d*sx));
        views.get("btnsearchfordevices").vw.setWidth((int)(92d*sx));
        views.get("btnsearchfordevices").vw.setHeight((int)(140d*sx));
        views.get("btnsearchfordevices").vw.setTop((int)(110d*sx));
        views.get("btnsearchfordevices").vw.setLeft((int)(320d*sx));
        views.get("anotherprogressbar1").vw.setWidth((int)(400d*sx));
        views.get("anotherprogressbar1").vw.setHeight((int)(40d*sx));
        // Top 270 equals imglist's bottom edge (70 + 200), so the bar starts just below the image.
        views.get("anotherprogressbar1").vw.setTop((int)(270d*sx));
        views.get("anotherprogressbar1").vw.setLeft((int)(10d*sx));
    }
}
