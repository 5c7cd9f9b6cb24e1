/*
 * Shows up to ten photos from the folder at public_interface.PhotoPath in a ViewFlipper, and keeps
 * a 1-based position, now, in step with the flipper as the user flings or taps the left and right
 * buttons. ReadSDFile fills the flipper and the parallel path list ImagArray, and ShowTitle
 * renders now against the total file count. The delete and move buttons confirm in a dialog, act
 * on ImagArray.get(now-1) through public_interface, then finish and restart the activity so
 * onCreate reads the folder again. TouchListener only swaps each button's pressed and released
 * backgrounds.
 */
package com.camera.hanliu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.File;
import java.util.ArrayList;

//在本例中必须继承 Activity,同时还要继承 OnGestureListener 接口
public class FilliperActivity extends Activity implements GestureDetector.OnGestureListener {
	/**
	 * The activity is its own gesture listener; it gets events only through onTouchEvent below.
	 */
	private GestureDetector detector;
	private ViewFlipper viewFlipper;

	/**
	 * The left pair animates moving to the next picture and the right pair moving to the previous
	 * one, both for flings and for buttons.
	 */
	Animation leftInAnimation;
	Animation leftOutAnimation;

	Animation rightInAnimation;
	Animation rightOutAnimation;
	
	/**
	 * Cfile and Cname are set only by the move dialog, to the source path and the name used for
	 * the copy.
	 */
	private String Cfile;
	private String Cname;
	/**
	 * 1-based position of the shown picture, so ImagArray.get(now-1) is the current file.
	 */
	private int now = 1;
	/**
	 * Number of entries in the folder, which can exceed the ten pictures actually loaded.
	 */
	private int pictureCounts = 0;

	private TextView text_title;
	public_interface inter;

	private Button button_left;
	private Button button_right;
	private Button button_delete;
	private Button button_about;
	private Button button_move;

	/**
	 * Holds only the most recently decoded picture; it is the one onDestroy recycles.
	 */
	private Bitmap bitmap = null;

	/**
	 * Absolute paths in the same order as the flipper's children, so index now-1 names the visible
	 * picture.
	 */
	private ArrayList<String> ImagArray = new ArrayList<String>();

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.filliper);

		viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
		detector = new GestureDetector(this);

		button_left = (Button) findViewById(R.id.button_left);
		button_right = (Button) findViewById(R.id.button_right);
		button_delete = (Button) findViewById(R.id.button_delete);
		button_about = (Button) findViewById(R.id.button_about);
		button_move = (Button) findViewById(R.id.button_move);

		text_title = (TextView) findViewById(R.id.title);
		inter = new public_interface();

		// Animation在res/anim中定义
		leftInAnimation = AnimationUtils.loadAnimation(this, R.anim.left_in);
		leftOutAnimation = AnimationUtils.loadAnimation(this, R.anim.left_out);

		rightInAnimation = AnimationUtils.loadAnimation(this, R.anim.right_in);
		rightOutAnimation = AnimationUtils.loadAnimation(this, R.anim.right_out);

		// Every button shares the same handler logic, which switches on the view id.
		button_left.setOnClickListener(new ButtonClick());
		button_right.setOnClickListener(new ButtonClick());
		button_delete.setOnClickListener(new ButtonClick());
		button_about.setOnClickListener(new ButtonClick());
		button_move.setOnClickListener(new ButtonClick());

		// Touch listeners return false, so the click listeners above still fire after the
		// background swap.
		button_left.setOnTouchListener(new TouchListener());
		button_right.setOnTouchListener(new TouchListener());
		button_delete.setOnTouchListener(new TouchListener());
		button_about.setOnTouchListener(new TouchListener());
		button_move.setOnTouchListener(new TouchListener());

		// Must run before ShowTitle, which reads pictureCounts and now set here.
		ReadSDFile();
		ShowTitle();
	}

	public void ReadSDFile() {
		// Resets position and count so the title and the list match what this call loads.
		ImagArray.clear();
		pictureCounts = 0;
		now = 1;
		File f = new File(public_interface.PhotoPath);
		// Files are used in the order listFiles returns them; that array is null when the path is
		// missing or unreadable.
		File[] files = f.listFiles();
		// 目录不存在或无法读取时按没有照片处理
		if (files == null) {
			files = new File[0];
		}
		// Counts every entry, including any past the tenth, so ShowTitle can warn about the
		// excess.
		pictureCounts = files.length;

		// 限制最多显示10张
		if (files.length > 10) {
			// Both branches decode, add a view and record the path in the same order; they differ
			// only in the limit, ten or the file count.
			for (int i = 0; i < 10; i++) {
				ImageView view = new ImageView(this);
				bitmap = null;
				File files_c = files[i];
				bitmap = BitmapFactory
						.decodeFile(files_c.getAbsolutePath());
				view.setImageBitmap(bitmap);
				viewFlipper.addView(view);
				ImagArray.add(files_c.getAbsolutePath());
			}
		} else {
			for (int i = 0; i < files.length; i++) {
				ImageView view = new ImageView(this);
				bitmap = null;
				File files_c = files[i];
				bitmap = BitmapFactory
						.decodeFile(files_c.getAbsolutePath());
				view.setImageBitmap(bitmap);
				viewFlipper.addView(view);
				ImagArray.add(files_c.getAbsolutePath());
			}
		}
	}

	/**
	 * Forwards every touch the activity receives to the detector, which calls onFling and the
	 * other callbacks.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event);
	}

	// 用户轻触触摸屏，由1个MotionEvent ACTION_DOWN触发
	public boolean onDown(MotionEvent e) {
		
		return false;
	}

	// 滑屏监测
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		// Only horizontal travel decides the result; velocity is ignored.
		boolean result=true;
		
		// A drag of more than 120 pixels to the left moves to the next picture; e.g., a start at
		// x=400 and an end at x=250 gives 150 > 120.
		if (e1.getX() - e2.getX() > 120)
        {
			viewFlipper.setInAnimation(leftInAnimation);
			viewFlipper.setOutAnimation(leftOutAnimation);
			viewFlipper.showNext();
			
			now++;
			// now wraps at the number of loaded pictures (at most 10), as the flipper does: with 5
			// pictures, moving past 5 returns to 1, and moving below 1 goes to 5.
			if(now>ImagArray.size())
			{
				now = 1;
			}
			
			ShowTitle();
        }
		else  if (e1.getX() - e2.getX() < -120)
        {
			// A drag of more than 120 pixels to the right moves back, using the mirrored
			// animations.
			viewFlipper.setInAnimation(rightInAnimation);
			viewFlipper.setOutAnimation(rightOutAnimation);
			viewFlipper.showPrevious();
			
			now--;
			
			if(now<1)
			{
				now = ImagArray.size();
			}
			
			ShowTitle();
        }
		else
	    {
	       	 // Travel within 120 pixels either way is not treated as a fling.
	       	 result=false;
	    } 
		
		return result;

	}

	/*
	 * LongPress手势是1个ACTION_DOWN后过长时间，触发此手势后，
	 * 系统会调用 OnLongClickListener.onLongClick() 方法。
	 */
	public void onLongPress(MotionEvent e) {
	}

	// Scroll手势在用户用力拖动动触摸屏幕时被触发，它由1个ACTION_DOWN，多个 ACTION_MOVE 触发
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		 //返回false时将滚动结果交给系统处理
		return false;
	}

	/*
	 * onShowPress手势是轻触屏幕后后触发，在这一般不作实现，某些时候可以作为一个touch显示效果
	 */
	public void onShowPress(MotionEvent e) {
	}

	/*
	 * 使用 SingleTapUp 检测手势，这个手势是在1个ACTION_UP下触发, 使用 SingleTapConfirmed
	 * 也可以是在1个ACTION_UP下触发，SingleTapUp 和 SingleTapConfirmed 从名字上看很相似, 但是有1个微妙的区别值得注意：
	 * TAP 手势是在一个完整的触摸事件流下触发的，直到ACTION_UP结束，才会被触发。也就是说，如果双击一个按钮，由2个
	 * TAP手势组成，分别在2次ACTION_UP结束后被触发，给人的感觉就是，双击的速度要比正常人设想的要慢（要等AP抬起）
	 * 而SingleTapConfirmed出现，则简单了，不用等待ACTION_UP的出现，第2次按下的ACTION_DOWN本身就已经完成的触发的，
	 * 就像单个按钮的单击
	 */
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	
	/**
	 * Picks one of three texts from pictureCounts and now.
	 */
	public void ShowTitle()
	{
		if(pictureCounts==0)
		{
			text_title.setText("没有可显示的照片");
			text_title.setTextColor(Color.RED);
		}
		else if(pictureCounts>10)
		{
			// With more than ten files the position is not shown at all, only this warning in
			// smaller text.
			text_title.setText(" 警告：目前照片数为" + pictureCounts + "张，超过10张。请点击“说明”按钮了解更多。");
			text_title.setTextSize(12);
			text_title.setTextColor(Color.RED);
		}
		else
		{
			// For example, the third of seven pictures reads "3 / 7".
			text_title.setText(now + " / " + pictureCounts  );
		}
	}
	
	public class ButtonClick implements View.OnClickListener {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.button_left:
				// Same steps as a fling to the right: previous picture, then now wraps from 1 to
				// ImagArray.size().
				viewFlipper.setInAnimation(rightInAnimation);
				viewFlipper.setOutAnimation(rightOutAnimation);
				viewFlipper.showPrevious();
				
				now--;
				if(now<1)
				{
					now = ImagArray.size();
				}
				
				ShowTitle();
				
				break;
			case R.id.button_right:
				// Same steps as a fling to the left: next picture, then now wraps past
				// ImagArray.size() back to 1.
				viewFlipper.setInAnimation(leftInAnimation);
				viewFlipper.setOutAnimation(leftOutAnimation);
				viewFlipper.showNext();
				
				now++;
				if(now>ImagArray.size())
				{
					now = 1;
				}
				
				ShowTitle();
				
				break;
			case R.id.button_about:
				inter.AboutDialog(R.string.about, FilliperActivity.this);
				break;
			case R.id.button_delete:
				// Not cancelable, so the dialog closes only through one of its two buttons.
				new AlertDialog.Builder(FilliperActivity.this)
						.setMessage(R.string.dwarn)
						.setCancelable(false)
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										// now is 1-based, so the current picture is
										// ImagArray.get(now-1); with none loaded there is nothing
										// to delete.
										if (ImagArray.isEmpty()) return;
										inter.DelFile(ImagArray.get(now-1));
										// Restarting reruns onCreate and ReadSDFile, so the
										// flipper, list and count reflect the folder after the
										// change.
										FilliperActivity.this.finish();
										FilliperActivity.this.startActivity(new Intent(
												FilliperActivity.this, FilliperActivity.class));
									}
								})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										dialog.cancel();
									}
								}).show();
				break;
			case R.id.button_move:
				new AlertDialog.Builder(FilliperActivity.this)
						.setMessage(R.string.mwarn)
						.setCancelable(false)
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										Cfile = null;
										Cname = null;
										if (ImagArray.isEmpty()) return;
										Cfile = ImagArray.get(now-1);
										// The copy is named after the last 18 characters of the
										// source path and placed under public_interface.SDPath.
										Cname = Cfile.substring(Cfile.length()-18, Cfile.length());
										
										// The copy runs before the delete, so the source is
										// removed only after the copy has succeeded.
										if (inter.copyFile(Cfile, public_interface.SDPath + Cname))
										{
											inter.DelFile(ImagArray.get(now-1));
										}
										// The activity restarts whether or not the copy succeeded.
										FilliperActivity.this.finish();
										FilliperActivity.this.startActivity(new Intent(
												FilliperActivity.this, FilliperActivity.class));
									}
								})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										dialog.cancel();
									}
								}).show();
				break;
			}
		}
	}

	/**
	 * Static because it uses no activity state; one instance per button is enough.
	 */
	public static class TouchListener implements View.OnTouchListener {
		public boolean onTouch(View view, MotionEvent event) {
			switch (view.getId()) {
			case R.id.button_left:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Each button shows its 12 drawable while pressed and returns to its 11
					// drawable on release.
					view.setBackgroundResource(R.drawable.fleft12);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					view.setBackgroundResource(R.drawable.fleft11);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Cancel restores the released look too, so a button does not stay pressed
					// when its gesture is taken away.
					view.setBackgroundResource(R.drawable.fleft11);
				}
				break;
			case R.id.button_right:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setBackgroundResource(R.drawable.fright12);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					view.setBackgroundResource(R.drawable.fright11);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					view.setBackgroundResource(R.drawable.fright11);
				}
				break;
			case R.id.button_about:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setBackgroundResource(R.drawable.fabout12);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					view.setBackgroundResource(R.drawable.fabout11);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					view.setBackgroundResource(R.drawable.fabout11);
				}
				break;
			case R.id.button_delete:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setBackgroundResource(R.drawable.fdelete12);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					view.setBackgroundResource(R.drawable.fdelete11);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					view.setBackgroundResource(R.drawable.fdelete11);
				}
				break;
			case R.id.button_move:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setBackgroundResource(R.drawable.fmove12);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					view.setBackgroundResource(R.drawable.fmove11);
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					view.setBackgroundResource(R.drawable.fmove11);
				}
				break;
			}
			// Returning false leaves the event to the view, which still performs the click.
			return false;
		}
	}
	
	@Override
	public void onDestroy() 
	{
    	// Checked first, since the field may be null when nothing was decoded or may already be
    	// recycled.
    	if(bitmap != null && !bitmap.isRecycled())
    	{
    		bitmap.recycle();
    		bitmap = null;
    	}
    	// Requests a collection after the bitmap is released and before the superclass finishes
    	// teardown.
    	System.gc(); 
   		super.onDestroy();
	}
}
