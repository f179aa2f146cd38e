package selvatra.widget;

/**
 * The app's main module. widget.onCreate finds it by reflection to set up the process globals.
 */
public class main {
public static void initializeProcessGlobals() throws Exception{
widget._process_globals();
}
}
