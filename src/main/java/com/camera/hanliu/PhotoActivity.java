/*
 * Shows a grid of 45 selectable image buttons and records the chosen one as a number in the static
 * field public_interface.imag. The five a-group buttons select at once. The 40 b-group and c-group
 * buttons select only when ReadFile returns something non-null for their key or flag is true;
 * otherwise a click opens ConsumDialog with a cost of 30, or WallDialog when
 * public_interface.balacne is below 30. onCreate binds every button and its lock view and attaches
 * one click and one touch listener to each. It then runs IsTime to set flag before FileCfg paints
 * each lock view from the same test. TouchListener swaps pressed and released backgrounds, and
 * onResume calls get_money on each return to the foreground.
 */
package com.camera.hanliu;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import java.util.Calendar;

/**
 * Keeps every view in its own field instead of an array, so each of the 45 buttons and 40 lock
 * views is named, looked up, wired and tested separately. The state shared by all handlers is
 * inter, flag and the static fields of public_interface.
 */
public class PhotoActivity extends Activity {
	

	/**
	 * The a group is bound to button_ta1 to button_ta5 and is the only group that selects without
	 * any purchase check; a click writes imag 1 to 5.
	 */
	private Button button_a1;
	private Button button_a2;
	private Button button_a3;
	private Button button_a4;
	private Button button_a5;
	/**
	 * The b fields are numbered 1 to 22 straight through while their ids change prefix. b1–b9 bind
	 * button_tb1–tb9, b10–b19 bind button_sb0–sb9 and b20–b22 bind button_rb0–rb2, so button_b15,
	 * for example, is the button_sb5 view.
	 */
	private Button button_b1;
	private Button button_b2;
	private Button button_b3;
	private Button button_b4;
	private Button button_b5;
	private Button button_b6;
	private Button button_b7;
	private Button button_b8;
	private Button button_b9;
	private Button button_b10;
	private Button button_b11;
	private Button button_b12;
	private Button button_b13;
	private Button button_b14;
	private Button button_b15;
	private Button button_b16;
	private Button button_b17;
	private Button button_b18;
	private Button button_b19;
	private Button button_b20;
	private Button button_b21;
	private Button button_b22;
	/**
	 * The c fields follow the same scheme: c1–c9 bind button_tc1–tc9 and c10–c18 bind
	 * button_sc0–sc8, so button_c12 is the button_sc2 view.
	 */
	private Button button_c1;
	private Button button_c2;
	private Button button_c3;
	private Button button_c4;
	private Button button_c5;
	private Button button_c6;
	private Button button_c7;
	private Button button_c8;
	private Button button_c9;
	private Button button_c10;
	private Button button_c11;
	private Button button_c12;
	private Button button_c13;
	private Button button_c14;
	private Button button_c15;
	private Button button_c16;
	private Button button_c17;
	private Button button_c18;
	
	/**
	 * These are lock indicators for the 22 b-group buttons, named after the id suffix rather than
	 * the field number. lock_sb3 belongs to button_b13 and is tested with key
	 * public_interface.lock_b13.
	 */
	private Button lock_tb1;
	private Button lock_tb2;
	private Button lock_tb3;
	private Button lock_tb4;
	private Button lock_tb5;
	private Button lock_tb6;
	private Button lock_tb7;
	private Button lock_tb8;
	private Button lock_tb9;
	private Button lock_sb0;
	private Button lock_sb1;
	private Button lock_sb2;
	private Button lock_sb3;
	private Button lock_sb4;
	private Button lock_sb5;
	private Button lock_sb6;
	private Button lock_sb7;
	private Button lock_sb8;
	private Button lock_sb9;
	private Button lock_rb0;
	private Button lock_rb1;
	private Button lock_rb2;
	
	/**
	 * These are the lock indicators for the 18 c-group buttons. lock_sc0 belongs to button_c10 and
	 * is tested with key public_interface.lock_c10.
	 */
	private Button lock_tc1;
	private Button lock_tc2;
	private Button lock_tc3;
	private Button lock_tc4;
	private Button lock_tc5;
	private Button lock_tc6;
	private Button lock_tc7;
	private Button lock_tc8;
	private Button lock_tc9;
	private Button lock_sc0;
	private Button lock_sc1;
	private Button lock_sc2;
	private Button lock_sc3;
	private Button lock_sc4;
	private Button lock_sc5;
	private Button lock_sc6;
	private Button lock_sc7;
	private Button lock_sc8;
	
	
	/**
	 * Created in onCreate and used by FileCfg, by every b and c click and by onResume. Whether its
	 * ReadFile call returns null for an item's key decides whether that item counts as already
	 * bought.
	 */
	public_interface inter;
	/**
	 * A boxed Boolean that stays null until IsTime assigns it. Every "flag == false" test unboxes
	 * it, so reading it before IsTime has run throws NullPointerException. When it is true, every
	 * b and c item is treated as available whatever ReadFile returns.
	 */
	private Boolean flag;
	/**
	 * Order matters here: layout first, then inter, then the view lookups, then the listeners,
	 * then IsTime, and FileCfg last. FileCfg needs the lock views, inter and a non-null flag, so
	 * moving it earlier would fail on a null reference.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires the base onCreate to run before the activity does its own setup.
		super.onCreate(savedInstanceState);
		//隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		// requestWindowFeature must be called before setContentView, which is why the title bar is
		// turned off first. Only after this call can findViewById resolve the ids of the photo
		// layout.
		setContentView(R.layout.photo);
		// Created before any listener is attached, so a click can never reach a null inter.
		inter=new public_interface();
		
		// Each cast assumes the id names a Button in the photo layout. An id absent from that
		// layout gives null, and the setOnClickListener call on it further down would throw.
		button_a1=(Button)findViewById(R.id.button_ta1);
		button_a2=(Button)findViewById(R.id.button_ta2);
		button_a3=(Button)findViewById(R.id.button_ta3);
		button_a4=(Button)findViewById(R.id.button_ta4);
		button_a5=(Button)findViewById(R.id.button_ta5);
		button_b1=(Button)findViewById(R.id.button_tb1);
		button_b2=(Button)findViewById(R.id.button_tb2);
		button_b3=(Button)findViewById(R.id.button_tb3);
		button_b4=(Button)findViewById(R.id.button_tb4);
		button_b5=(Button)findViewById(R.id.button_tb5);
		button_b6=(Button)findViewById(R.id.button_tb6);
		button_b7=(Button)findViewById(R.id.button_tb7);
		button_b8=(Button)findViewById(R.id.button_tb8);
		button_b9=(Button)findViewById(R.id.button_tb9);
		// From here the field number and the id part of the name no longer match: button_b10 is
		// bound to button_sb0, and so on up to button_b19 and button_sb9.
		button_b10=(Button)findViewById(R.id.button_sb0);
		button_b11=(Button)findViewById(R.id.button_sb1);
		button_b12=(Button)findViewById(R.id.button_sb2);
		button_b13=(Button)findViewById(R.id.button_sb3);
		button_b14=(Button)findViewById(R.id.button_sb4);
		button_b15=(Button)findViewById(R.id.button_sb5);
		button_b16=(Button)findViewById(R.id.button_sb6);
		button_b17=(Button)findViewById(R.id.button_sb7);
		button_b18=(Button)findViewById(R.id.button_sb8);
		button_b19=(Button)findViewById(R.id.button_sb9);
		// The last three b fields take the rb ids, 20 to rb0, 21 to rb1 and 22 to rb2.
		button_b20=(Button)findViewById(R.id.button_rb0);
		button_b21=(Button)findViewById(R.id.button_rb1);
		button_b22=(Button)findViewById(R.id.button_rb2);
		// The c group starts again from 1, independent of the b numbering.
		button_c1=(Button)findViewById(R.id.button_tc1);
		button_c2=(Button)findViewById(R.id.button_tc2);
		button_c3=(Button)findViewById(R.id.button_tc3);
		button_c4=(Button)findViewById(R.id.button_tc4);
		button_c5=(Button)findViewById(R.id.button_tc5);
		button_c6=(Button)findViewById(R.id.button_tc6);
		button_c7=(Button)findViewById(R.id.button_tc7);
		button_c8=(Button)findViewById(R.id.button_tc8);
		button_c9=(Button)findViewById(R.id.button_tc9);
		// The same shift happens in the c group: button_c10 is bound to button_sc0, up to
		// button_c18 and button_sc8.
		button_c10=(Button)findViewById(R.id.button_sc0);
		button_c11=(Button)findViewById(R.id.button_sc1);
		button_c12=(Button)findViewById(R.id.button_sc2);
		button_c13=(Button)findViewById(R.id.button_sc3);
		button_c14=(Button)findViewById(R.id.button_sc4);
		button_c15=(Button)findViewById(R.id.button_sc5);
		button_c16=(Button)findViewById(R.id.button_sc6);
		button_c17=(Button)findViewById(R.id.button_sc7);
		button_c18=(Button)findViewById(R.id.button_sc8);
		
		
		// Lock views are looked up but never get listeners. Only their background changes: FileCfg
		// sets it here, and ConsumDialog receives the matching lock view as its last argument.
		lock_tb1=(Button)findViewById(R.id.lock_tb1);
		lock_tb2=(Button)findViewById(R.id.lock_tb2);
		lock_tb3=(Button)findViewById(R.id.lock_tb3);
		lock_tb4=(Button)findViewById(R.id.lock_tb4);
		lock_tb5=(Button)findViewById(R.id.lock_tb5);
		lock_tb6=(Button)findViewById(R.id.lock_tb6);
		lock_tb7=(Button)findViewById(R.id.lock_tb7);
		lock_tb8=(Button)findViewById(R.id.lock_tb8);
		lock_tb9=(Button)findViewById(R.id.lock_tb9);
		// The lock field names follow the ids exactly, unlike the button fields, so lock_sb0 here
		// matches button_b10 above.
		lock_sb0=(Button)findViewById(R.id.lock_sb0);
		lock_sb1=(Button)findViewById(R.id.lock_sb1);
		lock_sb2=(Button)findViewById(R.id.lock_sb2);
		lock_sb3=(Button)findViewById(R.id.lock_sb3);		
		lock_sb4=(Button)findViewById(R.id.lock_sb4);
		lock_sb5=(Button)findViewById(R.id.lock_sb5);
		lock_sb6=(Button)findViewById(R.id.lock_sb6);
		lock_sb7=(Button)findViewById(R.id.lock_sb7);
		lock_sb8=(Button)findViewById(R.id.lock_sb8);
		lock_sb9=(Button)findViewById(R.id.lock_sb9);
		lock_rb0=(Button)findViewById(R.id.lock_rb0);
		lock_rb1=(Button)findViewById(R.id.lock_rb1);
		lock_rb2=(Button)findViewById(R.id.lock_rb2);
		
		// The c-group lock views, 18 in all, paired by suffix with button_tc1–tc9 and
		// button_sc0–sc8.
		lock_tc1=(Button)findViewById(R.id.lock_tc1);
		lock_tc2=(Button)findViewById(R.id.lock_tc2);
		lock_tc3=(Button)findViewById(R.id.lock_tc3);
		lock_tc4=(Button)findViewById(R.id.lock_tc4);
		lock_tc5=(Button)findViewById(R.id.lock_tc5);
		lock_tc6=(Button)findViewById(R.id.lock_tc6);
		lock_tc7=(Button)findViewById(R.id.lock_tc7);
		lock_tc8=(Button)findViewById(R.id.lock_tc8);
		lock_tc9=(Button)findViewById(R.id.lock_tc9);
		lock_sc0=(Button)findViewById(R.id.lock_sc0);
		lock_sc1=(Button)findViewById(R.id.lock_sc1);
		lock_sc2=(Button)findViewById(R.id.lock_sc2);
		lock_sc3=(Button)findViewById(R.id.lock_sc3);		
		lock_sc4=(Button)findViewById(R.id.lock_sc4);
		lock_sc5=(Button)findViewById(R.id.lock_sc5);
		lock_sc6=(Button)findViewById(R.id.lock_sc6);
		lock_sc7=(Button)findViewById(R.id.lock_sc7);
		lock_sc8=(Button)findViewById(R.id.lock_sc8);
		
		
		// Each button gets its own ButtonClick instance, but the instances hold no state of their
		// own. All of them read the same outer inter, flag and lock fields, so their behaviour is
		// identical apart from the id they see.
		button_a1.setOnClickListener(new ButtonClick());
		button_a2.setOnClickListener(new ButtonClick());
		button_a3.setOnClickListener(new ButtonClick());
		button_a4.setOnClickListener(new ButtonClick());
		button_a5.setOnClickListener(new ButtonClick());
		button_b1.setOnClickListener(new ButtonClick());
		button_b2.setOnClickListener(new ButtonClick());
		button_b3.setOnClickListener(new ButtonClick());
		button_b4.setOnClickListener(new ButtonClick());
		button_b5.setOnClickListener(new ButtonClick());
		button_b6.setOnClickListener(new ButtonClick());
		button_b7.setOnClickListener(new ButtonClick());
		button_b8.setOnClickListener(new ButtonClick());
		button_b9.setOnClickListener(new ButtonClick());
		button_b10.setOnClickListener(new ButtonClick());
		button_b11.setOnClickListener(new ButtonClick());
		button_b12.setOnClickListener(new ButtonClick());
		button_b13.setOnClickListener(new ButtonClick());
		button_b14.setOnClickListener(new ButtonClick());
		button_b15.setOnClickListener(new ButtonClick());
		button_b16.setOnClickListener(new ButtonClick());
		button_b17.setOnClickListener(new ButtonClick());
		button_b18.setOnClickListener(new ButtonClick());
		button_b19.setOnClickListener(new ButtonClick());
		button_b20.setOnClickListener(new ButtonClick());
		button_b21.setOnClickListener(new ButtonClick());
		button_b22.setOnClickListener(new ButtonClick());
		button_c1.setOnClickListener(new ButtonClick());
		button_c2.setOnClickListener(new ButtonClick());
		button_c3.setOnClickListener(new ButtonClick());
		button_c4.setOnClickListener(new ButtonClick());
		button_c5.setOnClickListener(new ButtonClick());
		button_c6.setOnClickListener(new ButtonClick());
		button_c7.setOnClickListener(new ButtonClick());
		button_c8.setOnClickListener(new ButtonClick());
		button_c9.setOnClickListener(new ButtonClick());
		button_c10.setOnClickListener(new ButtonClick());
		button_c11.setOnClickListener(new ButtonClick());
		button_c12.setOnClickListener(new ButtonClick());
		button_c13.setOnClickListener(new ButtonClick());
		button_c14.setOnClickListener(new ButtonClick());
		button_c15.setOnClickListener(new ButtonClick());
		button_c16.setOnClickListener(new ButtonClick());
		button_c17.setOnClickListener(new ButtonClick());
		button_c18.setOnClickListener(new ButtonClick());
		
		
		// The touch listener is added alongside the click listener. Because onTouch returns false,
		// the Button's own handling still receives each event and produces the click that
		// ButtonClick handles.
		button_a1.setOnTouchListener(new TouchListener());
		button_a2.setOnTouchListener(new TouchListener());
		button_a3.setOnTouchListener(new TouchListener());
		button_a4.setOnTouchListener(new TouchListener());
		button_a5.setOnTouchListener(new TouchListener());
		button_b1.setOnTouchListener(new TouchListener());
		button_b2.setOnTouchListener(new TouchListener());
		button_b3.setOnTouchListener(new TouchListener());
		button_b4.setOnTouchListener(new TouchListener());
		button_b5.setOnTouchListener(new TouchListener());
		button_b6.setOnTouchListener(new TouchListener());
		button_b7.setOnTouchListener(new TouchListener());
		button_b8.setOnTouchListener(new TouchListener());
		button_b9.setOnTouchListener(new TouchListener());
		button_b10.setOnTouchListener(new TouchListener());
		button_b11.setOnTouchListener(new TouchListener());
		button_b12.setOnTouchListener(new TouchListener());
		button_b13.setOnTouchListener(new TouchListener());
		button_b14.setOnTouchListener(new TouchListener());
		button_b15.setOnTouchListener(new TouchListener());
		button_b16.setOnTouchListener(new TouchListener());
		button_b17.setOnTouchListener(new TouchListener());
		button_b18.setOnTouchListener(new TouchListener());
		button_b19.setOnTouchListener(new TouchListener());
		button_b20.setOnTouchListener(new TouchListener());
		button_b21.setOnTouchListener(new TouchListener());
		button_b22.setOnTouchListener(new TouchListener());
		button_c1.setOnTouchListener(new TouchListener());
		button_c2.setOnTouchListener(new TouchListener());
		button_c3.setOnTouchListener(new TouchListener());
		button_c4.setOnTouchListener(new TouchListener());
		button_c5.setOnTouchListener(new TouchListener());
		button_c6.setOnTouchListener(new TouchListener());
		button_c7.setOnTouchListener(new TouchListener());
		button_c8.setOnTouchListener(new TouchListener());
		button_c9.setOnTouchListener(new TouchListener());
		button_c10.setOnTouchListener(new TouchListener());
		button_c11.setOnTouchListener(new TouchListener());
		button_c12.setOnTouchListener(new TouchListener());
		button_c13.setOnTouchListener(new TouchListener());
		button_c14.setOnTouchListener(new TouchListener());
		button_c15.setOnTouchListener(new TouchListener());
		button_c16.setOnTouchListener(new TouchListener());
		button_c17.setOnTouchListener(new TouchListener());
		button_c18.setOnTouchListener(new TouchListener());
		
		// IsTime must run before FileCfg, because FileCfg unboxes flag, which is null until IsTime
		// sets it.
		IsTime();
		// The lock views are painted only here. Neither onResume nor a click calls FileCfg again
		// in this class, so what they show after a purchase depends on what ConsumDialog does with
		// the view it is given.
		FileCfg();
	}
	/**
	 * Repaints all 40 lock views, the 22 b-group views first and then the 18 c-group views, with
	 * the same test ButtonClick uses. A view shows R.drawable.lock only when ReadFile returns null
	 * for its key and flag is false; otherwise it shows R.drawable.tou2. For example, a non-null
	 * result for lock_b3 gives tou2 on lock_tb3 whatever flag is, and when flag is true all 40
	 * views show tou2. ReadFile is called once per block, so 40 reads run on the UI thread during
	 * onCreate.
	 */
	public void FileCfg(){
		//1
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b1 ,PhotoActivity.this) == null&&flag == false ){
			// Locked look: nothing came back for key lock_b1 and flag is false.
			lock_tb1.setBackgroundResource(R.drawable.lock);
		}else{
			// Unlocked look, reached when ReadFile returned anything non-null or when flag is
			// true.
			lock_tb1.setBackgroundResource(R.drawable.tou2);
		}
		//2
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b2 ,PhotoActivity.this) == null&&flag == false ){
			lock_tb2.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tb2.setBackgroundResource(R.drawable.tou2);
		}
		//3
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b3 ,PhotoActivity.this) == null&&flag == false ){
			lock_tb3.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tb3.setBackgroundResource(R.drawable.tou2);
		}
		//4
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b4,PhotoActivity.this) == null&&flag == false ){
			lock_tb4.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tb4.setBackgroundResource(R.drawable.tou2);
		}
		///5
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b5 ,PhotoActivity.this) == null&&flag == false ){
			// Each block repeats the same two-way choice with the next key and view; a key and a
			// view left unpaired would simply never be painted.
			lock_tb5.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tb5.setBackgroundResource(R.drawable.tou2);
		}
		///6
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b6 ,PhotoActivity.this) == null&&flag == false ){
			lock_tb6.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tb6.setBackgroundResource(R.drawable.tou2);
		}
		//7
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b7 ,PhotoActivity.this) == null&&flag == false ){
			lock_tb7.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tb7.setBackgroundResource(R.drawable.tou2);
		}
		///8
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b8,PhotoActivity.this) == null&&flag == false ){
			lock_tb8.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tb8.setBackgroundResource(R.drawable.tou2);
		}
		///9
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b9 ,PhotoActivity.this) == null&&flag == false ){
			lock_tb9.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tb9.setBackgroundResource(R.drawable.tou2);
		}
		//0
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b10 ,PhotoActivity.this) == null&&flag == false ){
			// Key lock_b10 is tested for view lock_sb0: the key index keeps counting at 10 while
			// the view suffix restarts at 0.
			lock_sb0.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sb0.setBackgroundResource(R.drawable.tou2);
		}
		///1
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b11 ,PhotoActivity.this) == null&&flag == false ){
			lock_sb1.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sb1.setBackgroundResource(R.drawable.tou2);
		}
		///2
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b12 ,PhotoActivity.this) == null&&flag == false ){
			lock_sb2.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sb2.setBackgroundResource(R.drawable.tou2);
		}
		///3
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b13,PhotoActivity.this) == null&&flag == false ){
			lock_sb3.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sb3.setBackgroundResource(R.drawable.tou2);
		}
		//4
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b14 ,PhotoActivity.this) == null&&flag == false ){
			lock_sb4.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sb4.setBackgroundResource(R.drawable.tou2);
		}
		///5
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b15 ,PhotoActivity.this) == null&&flag == false ){
			lock_sb5.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sb5.setBackgroundResource(R.drawable.tou2);
		}
		///6
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b16,PhotoActivity.this) == null&&flag == false ){
			lock_sb6.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sb6.setBackgroundResource(R.drawable.tou2);
		}
		///7
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b17 ,PhotoActivity.this) == null&&flag == false ){
			lock_sb7.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sb7.setBackgroundResource(R.drawable.tou2);
		}
		///8
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b18,PhotoActivity.this) == null&&flag == false ){
			lock_sb8.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sb8.setBackgroundResource(R.drawable.tou2);
		}
		///9
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b19 ,PhotoActivity.this) == null&&flag == false ){
			lock_sb9.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sb9.setBackgroundResource(R.drawable.tou2);
		}
		//10
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b20 ,PhotoActivity.this) == null&&flag == false ){
			// The rb views take the last three b keys: lock_b20 for lock_rb0, lock_b21 for
			// lock_rb1 and lock_b22 for lock_rb2.
			lock_rb0.setBackgroundResource(R.drawable.lock);
		}else{
			lock_rb0.setBackgroundResource(R.drawable.tou2);
		}
		//11
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b21,PhotoActivity.this) == null&&flag == false ){
			lock_rb1.setBackgroundResource(R.drawable.lock);
		}else{
			lock_rb1.setBackgroundResource(R.drawable.tou2);
		}
		//12
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_b22 ,PhotoActivity.this) == null&&flag == false ){
			lock_rb2.setBackgroundResource(R.drawable.lock);
		}else{
			lock_rb2.setBackgroundResource(R.drawable.tou2);
		}
		//1
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c1,PhotoActivity.this) == null&&flag == false ){
			// The c keys have their own sequence starting at lock_c1 for lock_tc1, so c and b
			// items are unlocked independently.
			lock_tc1.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tc1.setBackgroundResource(R.drawable.tou2);
		}
		//2
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c2,PhotoActivity.this) == null&&flag == false ){
			lock_tc2.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tc2.setBackgroundResource(R.drawable.tou2);
		}
		//3
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c3,PhotoActivity.this) == null&&flag == false ){
			lock_tc3.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tc3.setBackgroundResource(R.drawable.tou2);
		}
		//4
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c4,PhotoActivity.this) == null&&flag == false ){
			lock_tc4.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tc4.setBackgroundResource(R.drawable.tou2);
		}
		///5
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c5 ,PhotoActivity.this) == null&&flag == false ){
			lock_tc5.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tc5.setBackgroundResource(R.drawable.tou2);
		}
		///6
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c6,PhotoActivity.this) == null&&flag == false ){
			lock_tc6.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tc6.setBackgroundResource(R.drawable.tou2);
		}
		//7
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c7,PhotoActivity.this) == null&&flag == false ){
			lock_tc7.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tc7.setBackgroundResource(R.drawable.tou2);
		}
		///8
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c8 ,PhotoActivity.this) == null&&flag == false ){
			lock_tc8.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tc8.setBackgroundResource(R.drawable.tou2);
		}
		///9
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c9,PhotoActivity.this) == null&&flag == false ){
			lock_tc9.setBackgroundResource(R.drawable.lock);
		}else{
			lock_tc9.setBackgroundResource(R.drawable.tou2);
		}
		//0
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c10,PhotoActivity.this) == null&&flag == false ){
			// The c-group key index continues past 9 while the view suffix restarts, so lock_c10
			// pairs with lock_sc0.
			lock_sc0.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sc0.setBackgroundResource(R.drawable.tou2);
		}
		///1
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c11,PhotoActivity.this) == null&&flag == false ){
			lock_sc1.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sc1.setBackgroundResource(R.drawable.tou2);
		}
		///2
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c12,PhotoActivity.this) == null&&flag == false ){
			lock_sc2.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sc2.setBackgroundResource(R.drawable.tou2);
		}
		///3
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c13,PhotoActivity.this) == null&&flag == false ){
			lock_sc3.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sc3.setBackgroundResource(R.drawable.tou2);
		}
		//4
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c14,PhotoActivity.this) == null&&flag == false ){
			lock_sc4.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sc4.setBackgroundResource(R.drawable.tou2);
		}
		///5
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c15,PhotoActivity.this) == null&&flag == false ){
			lock_sc5.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sc5.setBackgroundResource(R.drawable.tou2);
		}
		///6
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c16,PhotoActivity.this) == null&&flag == false ){
			lock_sc6.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sc6.setBackgroundResource(R.drawable.tou2);
		}
		///7
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c17 ,PhotoActivity.this) == null&&flag == false ){
			lock_sc7.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sc7.setBackgroundResource(R.drawable.tou2);
		}
		///8
		if(inter.ReadFile(public_interface.filePath,public_interface.lock_c18,PhotoActivity.this) == null&&flag == false ){
			// Last pairing, key lock_c18 with view lock_sc8; after it every lock view has a
			// background set.
			lock_sc8.setBackgroundResource(R.drawable.lock);
		}else{
			lock_sc8.setBackgroundResource(R.drawable.tou2);
		}
		
		
	}
	/**
	 * Sets flag to true only when the device's current local date matches one hard-coded year, one
	 * month value and either of two days of that month, and to false on every other date.
	 * Calendar.MONTH is zero-based, so the value it is compared with is one less than the usual
	 * month number. Every level of the nested check assigns false on a miss, so flag is never left
	 * null once this runs. The date is read only here, during onCreate, so flag keeps its value
	 * for the life of the activity even if the day changes while it is open.
	 */
	public void IsTime(){
		// Calendar.getInstance uses the default time zone and locale, so the result follows the
		// device clock and its zone setting.
		Calendar c=Calendar.getInstance();
		int year=c.get(Calendar.YEAR);
		int month=c.get(Calendar.MONTH);
		int day=c.get(Calendar.DAY_OF_MONTH);
		// Any other year goes straight to the outer else, without the month or day being looked
		// at.
		if(year==2014){
			if(month==5){
				// Only these two day values pass; every other day of the same month falls to the
				// inner else.
				if(day==16||day==17){
				flag =true;
			}else{
				flag =false;
			}
			}else{
				flag =false;
			}
		}else{
			flag =false;
		}
		
		
		
	}
	/**
	 * An inner, not static, class because its branches reach the activity's inter, flag, lock
	 * views and PhotoActivity.this. It dispatches on the clicked view's id: a-group ids write imag
	 * directly, b and c ids go through the purchase check, and any other id falls to default and
	 * does nothing. The toast, whose text means "selected", appears exactly when imag is assigned.
	 */
	public class ButtonClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// A switch on R.id constants compiles only while those ids are final constants, as
			// they are in an application module.
			switch (v.getId()) {
				case R.id.button_ta1:
					// imag is static on public_interface, so the choice outlives this activity and
					// is visible to any code that reads that field.
					public_interface.imag=1;
					// The toast is built with PhotoActivity.this, because inside the listener a
					// plain this would be the ButtonClick instance and not a Context.
					Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					break;
				case R.id.button_ta2:
					public_interface.imag=2;
					Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					break;
				case R.id.button_ta3:
					public_interface.imag=3;
					Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					break;
				case R.id.button_ta4:
					public_interface.imag=4;
					Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					break;
				case R.id.button_ta5:
					public_interface.imag=5;
					Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					break;
					
				// The first gated item. The check and the calls below all use key lock_b1 with
				// view lock_tb1, the same pair FileCfg paints.
				case R.id.button_tb1:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b1 ,PhotoActivity.this) == null&&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							// Receives the current balance, the cost 30, the key just tested and
							// lock_tb1. With a balance of 45, or exactly 30 since the test is >=,
							// execution reaches this call; imag is not written on this path.
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b1,PhotoActivity.this,lock_tb1);
						}else{
							// With less than 30 nothing is selected and imag keeps its previous
							// value. WallDialog is shown instead, with the balance just compared
							// with 30.
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// Reached when the key already has a ReadFile result or flag is true.
						// tb1–tb9 map to imag 11–19, so this branch writes 11.
						public_interface.imag=11;
						// This toast is shown only on the select path, not after ConsumDialog or
						// WallDialog.
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					// Without this break, control would fall into the tb2 case and run a second
					// check and a second dialog.
					break;
				case R.id.button_tb2:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b2 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							// No selection is made here either; imag changes only on a later
							// click, once ReadFile returns non-null for lock_b2 or flag is true.
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b2,PhotoActivity.this,lock_tb2);
						}else{
							// WallDialog is given only the balance and the activity, with no key
							// or view, so it cannot tell which item was tapped.
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// tb2 writes 12, continuing the rule that the tb suffix plus 10 gives the
						// imag value.
						public_interface.imag=12;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_tb3:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b3 ,PhotoActivity.this) == null&&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							// The key and view passed must stay the pair FileCfg uses for this
							// item, lock_b3 with lock_tb3.
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b3,PhotoActivity.this,lock_tb3);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=13;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_tb4:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b4,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b4,PhotoActivity.this,lock_tb4);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// tb4 writes 14.
						public_interface.imag=14;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_tb5:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b5 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b5,PhotoActivity.this,lock_tb5);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=15;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_tb6:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b6 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b6,PhotoActivity.this,lock_tb6);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// tb6 writes 16.
						public_interface.imag=16;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_tb7:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b7 ,PhotoActivity.this) == null&&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b7,PhotoActivity.this,lock_tb7);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=17;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_tb8:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b8 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b8,PhotoActivity.this,lock_tb8);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=18;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_tb9:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b9 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b9,PhotoActivity.this,lock_tb9);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// tb9 writes 19, the end of the tb run.
						public_interface.imag=19;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_sb0:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b10 ,PhotoActivity.this) == null&&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							// Key lock_b10 goes with view lock_sb0, the same shifted pairing
							// FileCfg checks.
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b10,PhotoActivity.this,lock_sb0);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// sb0–sb9 continue the b numbering at 20–29: button_sb0 writes 20 and
						// button_sb9 writes 29.
						public_interface.imag=20;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					break;
				case R.id.button_sb1:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b11 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b11,PhotoActivity.this,lock_sb1);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=21;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_sb2:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b12 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b12,PhotoActivity.this,lock_sb2);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=22;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_sb3:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b13,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b13,PhotoActivity.this,lock_sb3);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// sb3 writes 23.
						public_interface.imag=23;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_sb4:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b14 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b14,PhotoActivity.this,lock_sb4);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=24;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_sb5:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b15 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b15,PhotoActivity.this,lock_sb5);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=25;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_sb6:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b16,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b16,PhotoActivity.this,lock_sb6);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=26;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_sb7:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b17 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b17,PhotoActivity.this,lock_sb7);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=27;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_sb8:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b18,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b18,PhotoActivity.this,lock_sb8);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=28;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_sb9:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b19 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b19,PhotoActivity.this,lock_sb9);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// sb9 writes 29, so the values 11 to 29 cover all the tb and sb buttons
						// with no gap.
						public_interface.imag=29;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_rb0:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b20 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							// Key lock_b20 goes with view lock_rb0.
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b20,PhotoActivity.this,lock_rb0);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// rb0–rb2 write 300–302 rather than 30–32. The c group already uses 31–39
						// and 40–48, so 31 and 32 would otherwise stand for two different items.
						public_interface.imag=300;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_rb1:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b21 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b21,PhotoActivity.this,lock_rb1);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=301;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.button_rb2:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_b22 ,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_b22,PhotoActivity.this,lock_rb2);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// rb2 writes 302, the largest value imag can get from this screen.
						public_interface.imag=302;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
				case R.id.button_tc1:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c1,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							// The c group keeps the same cost of 30 but its own keys; lock_c1 goes
							// with lock_tc1.
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c1,PhotoActivity.this,lock_tc1);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// tc1–tc9 write 31–39, so tc1 gives 31.
						public_interface.imag=31;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_tc2:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c2,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c2,PhotoActivity.this,lock_tc2);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=32;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_tc3:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c3,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c3,PhotoActivity.this,lock_tc3);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=33;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_tc4:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c4,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c4,PhotoActivity.this,lock_tc4);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// tc4 writes 34.
						public_interface.imag=34;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_tc5:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c5,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c5,PhotoActivity.this,lock_tc5);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=35;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_tc6:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c6,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c6,PhotoActivity.this,lock_tc6);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=36;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_tc7:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c7,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c7,PhotoActivity.this,lock_tc7);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=37;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_tc8:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c8,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c8,PhotoActivity.this,lock_tc8);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=38;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_tc9:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c9,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c9,PhotoActivity.this,lock_tc9);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// tc9 writes 39.
						public_interface.imag=39;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_sc0:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c10,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							// Key lock_c10 goes with view lock_sc0, the shifted pairing FileCfg
							// also uses.
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c10,PhotoActivity.this,lock_sc0);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// sc0–sc8 write 40–48, so sc0 gives 40 and the c values run from 31 to 48
						// without a gap.
						public_interface.imag=40;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_sc1:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c11,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c11,PhotoActivity.this,lock_sc1);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=41;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_sc2:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c12,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c12,PhotoActivity.this,lock_sc2);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=42;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_sc3:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c13,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c13,PhotoActivity.this,lock_sc3);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// sc3 writes 43.
						public_interface.imag=43;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_sc4:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c14,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c14,PhotoActivity.this,lock_sc4);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=44;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_sc5:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c15,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c15,PhotoActivity.this,lock_sc5);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=45;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_sc6:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c16,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c16,PhotoActivity.this,lock_sc6);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=46;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_sc7:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c17,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c17,PhotoActivity.this,lock_sc7);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						public_interface.imag=47;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
					
				case R.id.button_sc8:
					//判断是否已经购买
					if(inter.ReadFile(public_interface.filePath,public_interface.lock_c18,PhotoActivity.this) == null &&flag == false ){
						//没有购买，如果余额够支付，那么就提示支付，不够就提示充值
						if(public_interface.balacne>=30 ){
							// The last gated item, key lock_c18 with view lock_sc8.
							inter.ConsumDialog(public_interface.balacne,30,public_interface.lock_c18,PhotoActivity.this,lock_sc8);
						}else{
							inter.WallDialog(public_interface.balacne,PhotoActivity.this);
						}
					}else{
						// sc8 writes 48, the top of the c range.
						public_interface.imag=48;
						Toast.makeText(PhotoActivity.this, "已选择", Toast.LENGTH_SHORT).show();
					}
					
					break;
					
				// Any other clicked view leaves imag and the balance untouched and shows nothing.
				default:
					break;

			}
		}
	}
	
	/**
	 * Static because it uses only the view and event it is given. For each of the 45 button ids it
	 * shows a pressed drawable on ACTION_DOWN and a released one on ACTION_UP or ACTION_CANCEL;
	 * any other action, such as ACTION_MOVE, leaves the background unchanged. Drawable names are
	 * the id suffix followed by 2 for pressed and 1 for released, so button_sb3 uses sb32 and
	 * sb31.
	 */
	public static class TouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// The lock views have no touch listener, so only the 45 button ids can reach this
			// switch.
			switch (v.getId()) {
				case R.id.button_ta1:
					
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             // Pressed image. setBackgroundResource replaces whatever background the
			             // layout or an earlier event had set.
			             v.setBackgroundResource(R.drawable.ta12);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             // Released image, which the button keeps until its next press.
			             v.setBackgroundResource(R.drawable.ta11);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             // CANCEL restores the released image too, so a gesture taken over by a
			             // parent view does not leave the button looking pressed.
			             v.setBackgroundResource(R.drawable.ta11);  
			        }
					break;
					
					
				case R.id.button_ta2:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             // Same pattern for ta2: ta22 while pressed and ta21 otherwise.
			             v.setBackgroundResource(R.drawable.ta22);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.ta21);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.ta21);  
			        }
					break;
					
					
				case R.id.button_ta3:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.ta32);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.ta31);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.ta31);  
			        }
					break;
					
					
				case R.id.button_ta4:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.ta42);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.ta41);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.ta41);  
			        }
					break;
					
					
				case R.id.button_ta5:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.ta52);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.ta51);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.ta51);  
			        }
					break;
					
					
					
					
					
				case R.id.button_tb1:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             // The tb ids follow the same scheme: tb12 while pressed, tb11 after
			             // release or cancel.
			             v.setBackgroundResource(R.drawable.tb12);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tb11);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tb11);  
			        }
					break;
					
					
				case R.id.button_tb2:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tb22);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tb21);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tb21);  
			        }
					break;
					
					
				case R.id.button_tb3:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tb32);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tb31);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tb31);  
			        }
					break;
					
					
				case R.id.button_tb4:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tb42);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tb41);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tb41);  
			        }
					break;
					
				case R.id.button_tb5:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tb52);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tb51);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tb51);  
			        }
					break;
					
					
				case R.id.button_tb6:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tb62);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tb61);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tb61);  
			        }
					break;
					
				case R.id.button_tb7:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tb72);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tb71);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tb71);  
			        }
					break;
					
				case R.id.button_tb8:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tb82);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tb81);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tb81);  
			        }
					break;
					
				case R.id.button_tb9:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tb92);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tb91);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tb91);  
			        }
					break;
					
				case R.id.button_sb0:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             // For the sb ids the digit comes from the id suffix, not the field
			             // number, so button_sb0 (field button_b10) uses sb02 and sb01.
			             v.setBackgroundResource(R.drawable.sb02);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sb01);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sb01);  
			        }
					break;
					
				case R.id.button_sb1:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sb12);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sb11);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sb11);  
			        }
					break;
					
					
				case R.id.button_sb2:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sb22);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sb21);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sb21);  
			        }
					break;
					
				case R.id.button_sb3:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sb32);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sb31);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sb31);  
			        }
					break;
					
					
				case R.id.button_sb4:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sb42);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sb41);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sb41);  
			        }
					break;
					
				case R.id.button_sb5:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sb52);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sb51);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sb51);  
			        }
					break;
					
					
				case R.id.button_sb6:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sb62);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sb61);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sb61);  
			        }
					break;
					
				case R.id.button_sb7:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sb72);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sb71);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sb71);  
			        }
					break;
					
				case R.id.button_sb8:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sb82);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sb81);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sb81);  
			        }
					break;
					
				case R.id.button_sb9:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sb92);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sb91);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sb91);  
			        }
					break;
					
				case R.id.button_rb0:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             // The rb ids use rb02 and rb01 for rb0, and so on for rb1 and rb2.
			             v.setBackgroundResource(R.drawable.rb02);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.rb01);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.rb01);  
			        }
					break;
					
					
				case R.id.button_rb1:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.rb12);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.rb11);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.rb11);  
			        }
					break;
					
				case R.id.button_rb2:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.rb22);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.rb21);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.rb21);  
			        }
					break;
					
				case R.id.button_tc1:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             // The c group follows the same scheme, tc12 and tc11 for tc1.
			             v.setBackgroundResource(R.drawable.tc12);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tc11);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tc11);  
			        }
					break;
					
					
				case R.id.button_tc2:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tc22);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tc21);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tc21);  
			        }
					break;
					
					
				case R.id.button_tc3:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tc32);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tc31);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tc31);  
			        }
					break;
					
					
				case R.id.button_tc4:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tc42);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tc41);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tc41);  
			        }
					break;
					
				case R.id.button_tc5:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tc52);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tc51);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tc51);  
			        }
					break;
					
					
				case R.id.button_tc6:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tc62);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tc61);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tc61);  
			        }
					break;
					
				case R.id.button_tc7:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tc72);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tc71);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tc71);  
			        }
					break;
					
				case R.id.button_tc8:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tc82);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tc81);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tc81);  
			        }
					break;
					
				case R.id.button_tc9:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.tc92);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.tc91);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.tc91);  
			        }
					break;
					
				case R.id.button_sc0:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             // sc0 uses sc02 and sc01, again by id suffix rather than by the field
			             // button_c10.
			             v.setBackgroundResource(R.drawable.sc02);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sc01);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sc01);  
			        }
					break;
					
				case R.id.button_sc1:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sc12);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sc11);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sc11);  
			        }
					break;
					
					
				case R.id.button_sc2:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sc22);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sc21);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sc21);  
			        }
					break;
					
				case R.id.button_sc3:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sc32);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sc31);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sc31);  
			        }
					break;
					
					
				case R.id.button_sc4:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sc42);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sc41);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sc41);  
			        }
					break;
					
				case R.id.button_sc5:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sc52);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sc51);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sc51);  
			        }
					break;
					
					
				case R.id.button_sc6:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sc62);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sc61);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sc61);  
			        }
					break;
					
				case R.id.button_sc7:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             v.setBackgroundResource(R.drawable.sc72);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sc71);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sc71);  
			        }
					break;
					
				case R.id.button_sc8:
					if (event.getAction() == MotionEvent.ACTION_DOWN)//按钮被按下
			        {
			             // The last case, sc8, with sc82 pressed and sc81 released.
			             v.setBackgroundResource(R.drawable.sc82);
			        }else if(event.getAction() == MotionEvent.ACTION_UP)//按钮被放开
			        {
			             v.setBackgroundResource(R.drawable.sc81);  
			        }else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			        {
			             v.setBackgroundResource(R.drawable.sc81);  
			        }
					break;
					
				// An id without a case keeps its background, and the method still returns false.
				default:
					break;

			}
			// Returning false leaves the event unconsumed, so the Button still runs its default
			// touch handling and fires ButtonClick on release; returning true would suppress the
			// click.
			return false;
		}
		
	}
	
	/**
	 * Runs on every resume, including the first one right after onCreate, and again whenever the
	 * user comes back from another screen. inter is always set by then, because onCreate runs
	 * before onResume. get_money runs before the base onResume.
	 */
	@Override    
	protected void onResume() {    
		inter.get_money(PhotoActivity.this);
	    super.onResume();    
	}  
	
	/**
	 * Adds nothing beyond the base class; no resource is opened by this class that would need
	 * releasing here.
	 */
	@Override
	 public void onDestroy() {
	  super.onDestroy();
	 }
	
	
}
