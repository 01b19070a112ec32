/*
 * Applies only the shared 0.3 scale rate to every view of the search template layout, with no
 * per-view sizes or positions. Views keep their designer coordinates scaled by that rate.
 */
package teltelor.fiveaces.eu.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_searchtemplate{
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
    }
}
