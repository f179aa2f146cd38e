package selvatra.widget.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layout_widget{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		
LayoutBuilder.setScaleRate(0.3); //REMOVE THIS LINE TO DISABLE SCALING!
		
// Kept after setScaleRate so these views scale at 0.3, not an earlier rate.
LayoutBuilder.scaleAll(views); //REMOVE THIS LINE TO DISABLE SCALING!
}
}
