package selvatra.widget.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layout_main{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		
LayoutBuilder.setScaleRate(0.3); //REMOVE THIS LINE TO DISABLE SCALING!
		
// Must follow setScaleRate: scaleAll applies the rate last set to every view.
LayoutBuilder.scaleAll(views); //REMOVE THIS LINE TO DISABLE SCALING!
}
}
