package selvatra.widget;

public final class R {
	public static final class drawable {
		public static final int blue=0x7f010000;
		public static final int icon=0x7f010001;
		public static final int red=0x7f010002;
		public static final int widget_labdata_background=0x7f010003;
		public static final int widget_labdetails_background=0x7f010004;
		public static final int widget_labenlarge_background=0x7f010005;
		public static final int widget_labfunc_background=0x7f010006;
		public static final int widget_labmoons_background=0x7f010007;
		public static final int widget_labnext_background=0x7f010008;
		public static final int widget_labplanet_background=0x7f010009;
		public static final int widget_labprev_background=0x7f01000a;
		public static final int widget_labtype_background=0x7f01000b;
		public static final int widget_panel1_background=0x7f01000c;
		public static final int widget_panel2_background=0x7f01000d;
		public static final int widget_panel3_background=0x7f01000e;
	}
	public static final class id {
		public static final int widget_imageview1=0x7f020000;
		public static final int widget_imvenlarge=0x7f020001;
		public static final int widget_imvfunc=0x7f020002;
		public static final int widget_imvnext=0x7f020003;
		public static final int widget_imvprev=0x7f020004;
		public static final int widget_imvsign=0x7f020005;
		public static final int widget_labdata=0x7f020006;
		public static final int widget_labdetails=0x7f020007;
		public static final int widget_labenlarge=0x7f020008;
		public static final int widget_labfunc=0x7f020009;
		public static final int widget_labmoons=0x7f02000a;
		public static final int widget_labnext=0x7f02000b;
		public static final int widget_labplanet=0x7f02000c;
		public static final int widget_labprev=0x7f02000d;
		public static final int widget_labtype=0x7f02000e;
		public static final int widget_panel1=0x7f02000f;
		public static final int widget_panel2=0x7f020010;
		public static final int widget_panel3=0x7f020011;
		public static final int widget_pgbar=0x7f020012;
	}
	public static final class layout {
		public static final int widget_layout=0x7f030000;
	}
	public static final class xml {
		public static final int widget_info=0x7f040000;
	}
}
