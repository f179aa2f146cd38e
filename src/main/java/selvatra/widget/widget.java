/*
 * Runs a home-screen widget that pages through a fixed table of twenty solar-system bodies and
 * draws each one's images, type, figures and description into a RemoteViews layout. The Service
 * lifecycle methods set up one static BA runtime per process, register the handler methods by name
 * and forward create, start and destroy as named events. Those events and the widget's tap events
 * reach the static handlers below, which share one set of static state: the current index _i, the
 * parsed row _p and the unit settings. Navigation handlers change _i and call _pickplanet, which
 * loads the images and calls _setwidget to format the text and push the whole view with
 * UpdateWidget.
 */
package selvatra.widget;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class widget extends Service {
	/**
	 * Widget broadcasts arrive here and are passed on to the service, so the service does the
	 * work, not the receiver.
	 */
	public static class widget_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (widget) OnReceive **");
			Intent in = new Intent(context, widget.class);
			// The broadcast travels inside the service intent under the b4a_internal_intent key; a
			// null broadcast starts the service without it.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; _service_start reads its _service, so that handler
     * needs a live service instance.
     */
    static widget mostCurrent;
	/**
	 * Static so it outlives one service instance; it is created on the first onCreate in the
	 * process and reused by later instances.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    
	public static Class<?> getObject() {
		return widget.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs only while processBA is still null; later service instances skip
        // it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "selvatra.widget", "selvatra.widget.widget");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Runs the main module's initializeProcessGlobals by reflection before any event
                // fires; any failure is rethrown unchecked, which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Registers this class's handler methods by name, so raiseEvent and htSubs lookups
			// such as service_start can resolve them.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Attached on every create and cleared again in onDestroy.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA))
			processBA.raiseEvent2(null, true, "CREATE", true, "selvatra.widget.widget", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		// When the helper allows it, service_create is raised now; otherwise onStartCommand raises
		// it later from its deferred runnable.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
			processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (widget) Create ***");
			processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// The older start callback is routed through onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the helper returns true, it takes over running handleStart; if false, creation and
    	// start are queued together with addWaitForLayout, and the queued runnable removes its
    	// wait entry once both have run.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
    		public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (widget) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate the service by itself after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start with an IntentWrapper only when the registered handler declares
     * parameters, and without arguments otherwise.
     */
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (widget) Start **");
    	// A null lookup means no handler is registered, and the start is then ignored.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (widget) Destroy **");
		// Raised before service and mostCurrent are cleared, so the handler can still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not offered; the service is only started.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The widget's remote view set, replaced in _service_create; each handler edits it and then calls
 * UpdateWidget so the changes show.
 */
public static anywheresoftware.b4a.objects.RemoteViewsWrapper _rv = null;
/**
 * Twenty comma-separated rows, each with nine fields in order: name, main image file, sign image
 * file, type, diameter, distance, rotation, period and moon count.
 */
public static String[] _data = null;
/**
 * The current row after splitting; empty until the first _pickplanet.
 */
public static String[] _p = null;
/**
 * Index of the shown entry, kept within 0 to _pl - 1 by the navigation handlers.
 */
public static int _i = 0;
/**
 * Entry count, set to 20 in _process_globals and used both as the array size and as the wrap
 * point.
 */
public static int _pl = 0;
/**
 * Description per entry, indexed in step with _data.
 */
public static String[] _expl = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
/**
 * Divisors applied to the raw figures; all 1 in metric mode.
 */
public static double _div_dia = 0;
public static double _div_dst = 0;
public static double _div_rot = 0;
public static double _div_per = 0;
/**
 * Unit suffixes, each with a leading space.
 */
public static String _unit_dia = "";
public static String _unit_dst = "";
public static String _unit_rot = "";
public static String _unit_per = "";
/**
 * Maximum decimals shown for each figure.
 */
public static int _dig_dia = 0;
public static int _dig_dst = 0;
public static int _dig_rot = 0;
public static int _dig_per = 0;
/**
 * False means metric; flipped by _labfunc_click.
 */
public static boolean _unitconv = false;
public selvatra.widget.main _main = null;
/**
 * Fills both tables and must run before _pickplanet splits _data[_i]. Figures are km for diameter,
 * millions of km for distance, hours for rotation and days for period, except the Moon row.
 */
public static String  _getdata() throws Exception{
// A moon count of - is printed as it stands by _setwidget.
_data[(int) (0)] = "Mercury,mercury.png,mer.png,1st Planet,4879,57.8,1407.6,88,-";
_data[(int) (1)] = "Venus,venus.png,ven.png,2nd Planet,12104,108.2,-5832.5,224.7,-";
_data[(int) (2)] = "Earth,earth.png,ear.png,3rd Planet,12756.2,149.598,23.93,365.256,1";
_data[(int) (3)] = "Moon,moon.png,moo.png,of Earth,3474.2,384400,27.322,27.322,-";
_data[(int) (4)] = "Mars,mars.png,mar.png,4th Planet,6792,227.9,24.6,686.9,2";
_data[(int) (5)] = "Vesta,vesta.png,ves.png,Asteroid,525,353.4,5.34,1326,-";
_data[(int) (6)] = "Ceres,ceres.png,cer.png,Dwarf planet,938,413.9,9.08,1680,-";
_data[(int) (7)] = "Jupiter,jupiter.png,jup.png,5th Planet,142984,778.6,9.9,4331,95";
_data[(int) (8)] = "Saturn,saturn.png,sat.png,6th Planet,120536,1433.5,10.7,10747,146";
_data[(int) (9)] = "Uranus,uranus.png,ura.png,7th Planet,51118,2872.5,-17.2,30589,27";
_data[(int) (10)] = "Neptune,neptune.png,nep.png,8th Planet,49528,4495.1,16.1,59800,14";
_data[(int) (11)] = "Pluto,pluto.png,plu.png,Dwarf planet,2372,5870,-153.3,90588,5";
_data[(int) (12)] = "Halley,halley.png,hal.png,Comet,15,2663,52.8,27485,-";
_data[(int) (13)] = "Orcus,orcus.png,orc.png,Kuiper object,940,5860,13.188,89552,1";
_data[(int) (14)] = "Varuna,varuna.png,var.png,Kuiper object,800,6418,3.17,102646.1,-";
_data[(int) (15)] = "Quaoar,quaoar.png,qua.png,Kuiper object,890,6493,17.68,104451,1";
// Stored as Make~~; only the enlarged label spells it out as Makemake.
_data[(int) (16)] = "Make~~,makemake.png,mak.png,Dwarf planet,1500,6850,7.77,113183,-";
_data[(int) (17)] = "Haumea,haumea.png,hau.png,Dwarf planet,1960,7695,0.163,103468,2";
_data[(int) (18)] = "Eris,eris.png,eri.png,Dwarf planet,2500,10120,25.9,203600,1";
_data[(int) (19)] = "Sedna,sedna.png,sed.png,Kuiper object,1400,77578,10.1,4161000,-";
_expl[(int) (0)] = "Slightly larger than Earth's Moon, innermost Mercury hardly has an atmosphere and it is covered with craters. Its dayside is heated up to 427"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (176)))+"C, dropping to -173"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (176)))+"C at night. Possibly ice in craters at the poles.";
_expl[(int) (1)] = "A dim world of lead melting heat, deformed mountains, volcanic activity and a carbon dioxide atmosphere with sulfuric acid clouds. Venus spins slowly and retrograde. A solar day lasts 117 Earth days.";
_expl[(int) (2)] = "Unique in the solar system, Earth is an ocean planet with abundance of water and life as the planet lies well in the habitable zone of the sun and due to its nitrogen and oxygen atmosphere.";
_expl[(int) (3)] = "Thanks to the Moon, Earth is a more livable planet by moderating its wobble on its axis, leading to a relatively stable climate, and creating a life rhythm for humans.";
_expl[(int) (4)] = "A desert like 'red' world with polar ice caps, sea- sons, weather, volcanoes, valleys, canyons and craters. Mars' thin atmo- sphere can't sustain water in spite of ancient floods. Its 2 moons are Phobos and Deimos.";
_expl[(int) (5)] = "Around the size of Arizona, Vesta is the most massive asteroid, an irregular shaped body with a surface of basaltic rock, frozen lava and a hot interior.";
_expl[(int) (6)] = "Classified a dwarf planet, Ceres is the most massive body in the asteroid belt. Ceres may have a weak atmosphere and a mixture of water ice on the surface.";
_expl[(int) (7)] = "The most massive planet with enormous magnetic fields and turbulent clouds and storms such as the 'Great Red Spot'. Jupiter has faint rings and hosts the Galilean moons. It resembles a star but did not ignite.";
_expl[(int) (8)] = "A massive ball of hydro- gen and helium adorned with a majestic ring system made of chunks of ice and rock. Saturn's density is lower than that of water. Its largest moon is Titan with a nitrogen atmosphere.";
_expl[(int) (9)] = "Tilted nearly 90"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (176)))+" to its orbital plane and rotating retrograde, Uranus is an almost featureless gas planet with rich methane content which renders its blue tint. Uranus has two sets of rings.";
_expl[(int) (10)] = "Dark, cold and whipped by supersonic winds, Neptune is the last of the gas giants with faint rings. Its hydrogen and helium atmosphere has active visible weather patterns, such as the Great Dark Spot.";
_expl[(int) (11)] = "Pluto probably has a rocky core surrounded by a mantle of water ice. With its large moon Charon, Pluto is double system tilted 120"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (176)))+"toward its orbital plane. There are 4 further small moons.";
_expl[(int) (12)] = "A historical bright peri- odic comet visible every 75 to 76 years as it gets 87.7 mio km close to the sun. Its nucleus is made of dirty ice developing a coma up to 100,000km across and a tail of 100 mio km into space.";
_expl[(int) (13)] = "The surface of Orcus is relatively bright with albedo reaching 30%, gray in color and water rich. Orcus has a large moon, Vanth, over 300km across in a 8980km, 9.54 days orbit.";
_expl[(int) (14)] = "Given the rapid rotation, Varuna is thought to be an elongated spheroid (ratio of axis 2:3), with a mean density around 1g/cm"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (179)))+". Varuna's surface appears moderately red with small amounts of water ice.";
_expl[(int) (15)] = "Possibly the most densest object in the Kuiper belt, Quaoar has a rocky surface with some crystalline ice and a 74km wide moon, Weywot, 14500km away on a 12.5 days orbit.";
_expl[(int) (16)] = "Slightly smaller than Pluto and an albedo of 80%!, Makemake's reddish-brown surface shows signs of frozen nitrogen, ethane, methane and a transient thin atmosphere dominated by nitrogen.";
_expl[(int) (17)] = "Possibly a massive impact set off Haumea's fast axial spin (thus elongated shape) and created its moons Hi'iaka and Namaka (310 and 170km across). Haumea is made of rock with a coating of ice.";
_expl[(int) (18)] = "Eris is believed to be the most massive dwarf planet, 27% more massive than Pluto. Eris has a rocky surface, a thin atmosphere and one known tiny moon, Dysnomia, in a 15.8 days orbit 37350km away.";
_expl[(int) (19)] = "The farthest known solar system object with highly elongated orbit which takes Sedna 32 Neptune distances away from the sun. Possibly a surface coating of hydrocarbon sludge renders its reddish color.";
return "";
}
/**
 * Makes Panel2 visible; a tap on Panel2 itself hides it again.
 */
public static String  _imageview1_click() throws Exception{
_rv.SetVisible(processBA,"Panel2",anywheresoftware.b4a.keywords.Common.True);
_rv.UpdateWidget(processBA);
return "";
}
/**
 * Makes Panel3 visible; a tap on Panel3 hides it again.
 */
public static String  _labdata_click() throws Exception{
_rv.SetVisible(processBA,"Panel3",anywheresoftware.b4a.keywords.Common.True);
_rv.UpdateWidget(processBA);
return "";
}
/**
 * Flips the unit mode, sets divisors, suffixes and decimals to match, then redraws.
 */
public static String  _labfunc_click() throws Exception{
_unitconv = anywheresoftware.b4a.keywords.Common.Not(_unitconv);
// After the flip, False means metric: every divisor is 1 and the raw units apply.
if (_unitconv==anywheresoftware.b4a.keywords.Common.False) { 
_div_dia = 1;
_div_dst = 1;
_div_rot = 1;
_div_per = 1;
_unit_dia = " km";
_unit_dst = " mio km";
_unit_rot = " hrs";
_unit_per = " days";
_dig_dia = (int) (0);
_dig_dst = (int) (1);
_dig_rot = (int) (2);
_dig_per = (int) (2);
 }else {
// Converted mode turns km into miles, millions of km into AU, hours into days and days into years.
// For Earth, 149.598 / 149.597 at 5 decimals shows 1.00001 AU, and 365.256 / 365.25 at 4 decimals
// shows 1 years.
_div_dia = 1.609344;
_div_dst = 149.597;
_div_rot = 24;
_div_per = 365.25;
_unit_dia = " mi";
_unit_dst = " AU";
_unit_rot = " days";
_unit_per = " years";
_dig_dia = (int) (0);
_dig_dst = (int) (5);
_dig_rot = (int) (4);
_dig_per = (int) (4);
 };
// Redraws from the current _p without reparsing the row or reloading images.
_setwidget();
return "";
}
public static String  _labnext_click() throws Exception{
_i = (int) (_i+1);
 // Wraps from the last index, 19, back to 0.
 if (_i==_pl) { 
_i = (int) (0);};
_pickplanet();
return "";
}
public static String  _labplanet_click() throws Exception{
// Picks a random index from 0 up to but not including _pl; it may repeat the current entry.
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_pl));
_pickplanet();
return "";
}
public static String  _labprev_click() throws Exception{
_i = (int) (_i-1);
 // Wraps from 0 back to the last index, 19.
 if (_i==-1) { 
_i = (int) (_pl-1);};
_pickplanet();
return "";
}
public static String  _labtype_click() throws Exception{
// Same random pick as _labplanet_click.
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_pl));
_pickplanet();
return "";
}
public static String  _panel1_click() throws Exception{
return "";
}
public static String  _panel2_click() throws Exception{
_rv.SetVisible(processBA,"Panel2",anywheresoftware.b4a.keywords.Common.False);
_rv.UpdateWidget(processBA);
return "";
}
public static String  _panel3_click() throws Exception{
_rv.SetVisible(processBA,"Panel3",anywheresoftware.b4a.keywords.Common.False);
_rv.UpdateWidget(processBA);
return "";
}
/**
 * Parses the row at _i, loads both images from the assets folder, sets the sign image's visibility
 * and redraws.
 */
public static String  _pickplanet() throws Exception{
// Splits on every comma, so no field may contain one; for index 2 this gives _p[4] = 12756.2 and
// _p[8] = 1.
_p = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_data[_i]);
_bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_p[(int) (1)]);
_bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_p[(int) (2)]);
// The sign view is hidden only when the file name is blank.png; the bitmap is loaded in either
// case.
if (!_p[(int) (2)].equals("blank.png")) { 
_rv.SetVisible(processBA,"imvSign",anywheresoftware.b4a.keywords.Common.True);
 }else {
_rv.SetVisible(processBA,"imvSign",anywheresoftware.b4a.keywords.Common.False);
 };
_setwidget();
return "";
}
public static String  _process_globals() throws Exception{
// Starting state: entry 0, 20-slot tables of empty strings, an empty _p and metric units.
_rv = new anywheresoftware.b4a.objects.RemoteViewsWrapper();
_i = 0;
_pl = 0;
_pl = (int) (20);
_data = new String[_pl];
{
int d0 = _data.length;
for (int i0 = 0;i0 < d0;i0++) {
_data[i0] = "";
}
}
;
_expl = new String[_pl];
{
int d0 = _expl.length;
for (int i0 = 0;i0 < d0;i0++) {
_expl[i0] = "";
}
}
;
// Zero length until _pickplanet replaces it with a parsed row.
_p = new String[(int) (0)];
{
int d0 = _p.length;
for (int i0 = 0;i0 < d0;i0++) {
_p[i0] = "";
}
}
;
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_div_dia = 0;
_div_dst = 0;
_div_rot = 0;
_div_per = 0;
_div_dia = 1;
_div_dst = 1;
_div_rot = 1;
_div_per = 1;
_unit_dia = "";
_unit_dst = "";
_unit_rot = "";
_unit_per = "";
_unit_dia = " km";
_unit_dst = " mio km";
_unit_rot = " hrs";
_unit_per = " days";
_dig_dia = 0;
_dig_dst = 0;
_dig_rot = 0;
_dig_per = 0;
_dig_dia = (int) (0);
_dig_dst = (int) (1);
_dig_rot = (int) (2);
_dig_per = (int) (2);
_unitconv = false;
_unitconv = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _rv_disabled() throws Exception{
return "";
}
/**
 * Redraws the current entry; _service_start also uses it when the start intent is not handled as a
 * widget event.
 */
public static String  _rv_requestupdate() throws Exception{
_pickplanet();
return "";
}
public static String  _service_create() throws Exception{
// Binds the widget layout with event prefix rv, then fills the tables and shows the entry at _i,
// which is 0 on a fresh process.
_rv = anywheresoftware.b4a.objects.RemoteViewsWrapper.createRemoteViews(processBA, R.layout.widget_layout, "layout_widget", "rv");
_getdata();
_pickplanet();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Reads mostCurrent, so it relies on the service instance that onCreate stored.
mostCurrent._service.StopAutomaticForeground();
// When HandleWidgetEvents reports false, the intent is treated as a plain start and the current
// entry is redrawn.
if (_rv.HandleWidgetEvents(processBA,_startingintent.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_rv_requestupdate();};
return "";
}
/**
 * Builds the four-line figure text for entry _i, then writes images, labels, description and
 * progress into _rv and sends them in one UpdateWidget.
 */
public static String  _setwidget() throws Exception{
String _datatext = "";
_datatext = "";
// Only index 3 is special-cased: that row stores distance in km and rotation and period already in
// days.
switch (_i) {
// The Moon shows its raw values, only converting km to miles
case 3: {
if (_unitconv==anywheresoftware.b4a.keywords.Common.False) { 
_datatext = "Eqt Diameter: "+_p[(int) (4)]+" km"+anywheresoftware.b4a.keywords.Common.CRLF;
_datatext = _datatext+"Distance: "+_p[(int) (5)]+" km"+anywheresoftware.b4a.keywords.Common.CRLF;
 }else {
// Converted Moon distance: 384400 / 1.609344 rounds to 238855 mi; rotation and period stay in days
// in both modes.
_datatext = "Eqt Diameter: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_p[(int) (4)])/1.609344,(int) (1)))+" mi"+anywheresoftware.b4a.keywords.Common.CRLF;
_datatext = _datatext+"Distance: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_p[(int) (5)])/1.609344,(int) (0)))+" mi"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
_datatext = _datatext+"Rotation: "+_p[(int) (6)]+" days"+anywheresoftware.b4a.keywords.Common.CRLF;
_datatext = _datatext+"Period: "+_p[(int) (7)]+" days";
 break; }
default: {
// Entries from index 12 onward get a ~ before the diameter.
if (_i<12) { 
_datatext = "Eqt Diameter: ";}
else {
_datatext = "Eqt Diameter: ~";};
// Mercury's 4879 km shows unchanged in metric; in miles 4879 / 1.609344 = 3031.67 rounds to 3032
// mi.
_datatext = _datatext+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_p[(int) (4)])/_div_dia,_dig_dia))+_unit_dia+anywheresoftware.b4a.keywords.Common.CRLF;
// NumberFormat2 with at least 1 integer digit, up to _dig_dst decimals, no minimum decimals and
// grouping on, so 1433.5 shows with a thousands separator.
_datatext = _datatext+"Distance: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_p[(int) (5)])/_div_dst,(int) (1),_dig_dst,(int) (0),anywheresoftware.b4a.keywords.Common.True)+_unit_dst+anywheresoftware.b4a.keywords.Common.CRLF;
// Negative rotations keep their sign: Venus gives -5832.5 hrs in metric mode, or -5832.5 / 24 =
// -243.0208 days in converted mode.
_datatext = _datatext+"Rotation: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_p[(int) (6)])/_div_rot,_dig_rot))+_unit_rot+anywheresoftware.b4a.keywords.Common.CRLF;
// Same NumberFormat2 pattern as distance, with up to _dig_per decimals.
_datatext = _datatext+"Period: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_p[(int) (7)])/_div_per,(int) (1),_dig_per,(int) (0),anywheresoftware.b4a.keywords.Common.True)+_unit_per;
}
}
;
// Each image is set only if its bitmap reports being initialized.
if (_bitmap1.IsInitialized()) { 
_rv.SetImage(processBA,"ImageView1",_bitmap1.getObject());};
if (_bitmap2.IsInitialized()) { 
_rv.SetImage(processBA,"imvSign",_bitmap2.getObject());};
// The same main image also goes into the enlarged view.
if (_bitmap1.IsInitialized()) { 
_rv.SetImage(processBA,"imvEnlarge",_bitmap1.getObject());};
_rv.SetText(processBA,"labPlanet",BA.ObjectToCharSequence(_p[(int) (0)]));
_rv.SetText(processBA,"labEnlarge",BA.ObjectToCharSequence(_p[(int) (0)].replace("Make~~","Makemake")));
_rv.SetText(processBA,"labType",BA.ObjectToCharSequence(_p[(int) (3)]));
_rv.SetText(processBA,"labData",BA.ObjectToCharSequence(_datatext));
// Field 8 is sent as text, so - appears literally.
_rv.SetText(processBA,"labMoons",BA.ObjectToCharSequence("Moons: "+_p[(int) (8)]));
// Indexed by _i, so _expl must stay aligned with _data.
_rv.SetText(processBA,"labDetails",BA.ObjectToCharSequence(_expl[_i]));
// Progress in percent of the list, counting the current entry
_rv.SetProgress(processBA,"pgBar",(int) (100/(double)_pl*(_i+1)));
// One call sends every change above; with 20 entries the progress bar reads 5 at index 0 and 100
// at index 19.
_rv.UpdateWidget(processBA);
return "";
}
}
