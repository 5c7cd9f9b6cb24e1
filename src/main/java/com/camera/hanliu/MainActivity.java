/*
 * Runs a landscape camera screen that shows a live preview, takes a photo, draws the chosen frame
 * image over the photo's bottom edge and saves the result as a JPEG in the photo folder. The
 * camera is opened when the preview surface is created and released when it is destroyed. The
 * buttons release and reopen the camera to restart the preview or to apply a flash change. The
 * flash flag is shared by the flash button and the stored preference, and initCamera reads it each
 * time it opens the camera. The frame number in public_interface.imag is loaded in onResume into
 * both the on-screen overlay and bg, and the jpeg callback merges bg into each shot.
 */
package com.camera.hanliu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bodong.dianjinweb.DianJinPlatform;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serves as its own preview-surface callback and its own preference listener, so camera lifetime
 * and the flash flag are driven from inside the activity.
 */
public class MainActivity extends Activity implements SurfaceHolder.Callback, SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Read by initCamera to decide whether to request FLASH_MODE_ON. It is set both by the flash
	 * button and by the "check1" preference, whichever changed last.
	 */
	private Boolean IsLight=false;//判断闪光灯模式
	/**
	 * Tracks the flash button's toggle position. True means the next press turns the flash on. It
	 * is changed only by the button, never by the preference.
	 */
	private Boolean onoff=true;//判断闪光灯模式
	private Camera mCamera;//定义相机
	private SurfaceView mSurfaceView;
	private SurfaceHolder mSurfaceHolder;
	private Button button1,button2,button3,button4,button5,button6;
	private ImageView imageView;
	/**
	 * Decoded frame bitmap merged into every saved photo. It stays null until ImagChoose meets a
	 * known frame number.
	 */
	private Bitmap bg;
	/**
	 * Path of the last photo the jpeg callback tried to write. It is still null before the first
	 * shot, and the retake button passes it to DelFile.
	 */
	private String TempFileName=null;
	SharedPreferences preference; //设置文件
    public_interface inter;

    /**
     * 程序主入口方法
     *
     * @see {@link Activity#onCreate(Bundle)}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

		// Platform SDK setup runs before super.onCreate and is torn down again in onDestroy.
		DianJinPlatform.initialize(this, 0, "YOUR_APP_KEY");
		// 隐藏悬浮窗
		DianJinPlatform.hideFloatView(this);

		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, which is why these window
		// calls precede it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //设置横屏
		setContentView(R.layout.activity_main);
		// A missing card only produces a toast. Setup continues and CheckFilePath still runs.
		if (!CheckSDCard()){Toast.makeText(this, "您的的手机没有找到相应的存储卡！", Toast.LENGTH_LONG).show();}

		button1=(Button)findViewById(R.id.button1);
		button2=(Button)findViewById(R.id.button2);
		button3=(Button)findViewById(R.id.button3);
		button4=(Button)findViewById(R.id.button4);
		button5=(Button)findViewById(R.id.button5);
		button6=(Button)findViewById(R.id.button6);
		imageView=(ImageView)findViewById(R.id.imageView);

		inter=new public_interface();

		button1.setOnClickListener(new ButtonClick());
		button2.setOnClickListener(new ButtonClick());
		button3.setOnClickListener(new ButtonClick());
		button4.setOnClickListener(new ButtonClick());
		button5.setOnClickListener(new ButtonClick());
		button6.setOnClickListener(new ButtonClick());

		// The touch listeners only swap pressed and normal backgrounds. Each returns false, so the
		// click listeners above still receive the tap.
		button1.setOnTouchListener(new TouchListener());
		button2.setOnTouchListener(new TouchListener());
		button3.setOnTouchListener(new TouchListener());
		button4.setOnTouchListener(new TouchListener());
		button5.setOnTouchListener(new TouchListener());
		button6.setOnTouchListener(new TouchListener());

		mSurfaceView=(SurfaceView)findViewById(R.id.mSurfaceView);
		mSurfaceHolder=mSurfaceView.getHolder();
		mSurfaceHolder.addCallback(this);
		// Push-buffer surfaces are what camera preview needed on older platform versions. Newer
		// versions ignore this setting.
		mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		preference = getSharedPreferences("PreActivity", MODE_PRIVATE);//创建参数保存对象
		preference.registerOnSharedPreferenceChangeListener(this);//监听保存对象变化
		// Calls the listener once by hand with a null key so IsLight starts from the stored
		// preference. Registering a listener alone does not fire it.
		onSharedPreferenceChanged(preference, null);
		// Runs after the SD card check even when the card is absent.
		CheckFilePath();
    }

	//初始化摄像头对象
	private void initCamera()
	{
		// Opens the default back-facing camera, which the platform returns as null when there is
		// none. The null check below then skips all setup.
		mCamera=Camera.open();//打开相机
		if(mCamera!=null)
		{
			Camera.Parameters parameters=mCamera.getParameters();//获取参数对象
			parameters.setPictureFormat(PixelFormat.JPEG);//设置参数格式
			// Every shot is captured at a fixed 640x480, so createBitmap always produces a 640x480
			// result.
			parameters.setPictureSize(640,480);//图片尺寸
			parameters.setJpegQuality(100);//jpg质量
			// Flash mode is set only when IsLight is true. Turning the flash off relies on the
			// camera having just been reopened with its default parameters.
			if(IsLight)
			{
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON); //打开闪光灯
			}
			mCamera.setParameters(parameters);//参数设置生效
			try {
				mCamera.setPreviewDisplay(mSurfaceHolder);
			} catch (IOException e) {
				e.printStackTrace();
			}
			mCamera.startPreview();//开始预览
		}
	}


	//拍摄照片
	private void TakePicture()
	{
		if (mCamera != null) {
			// The preview stops after takePicture, so a new preview comes only from the first-shot
			// or retake buttons, which reopen the camera.
			mCamera.takePicture(shutterCallback, rawCallback, jpegCallback);
		}
	}

	//快门回调函数
	private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback()
	{

		public void onShutter()
		{

		}
	};

	//拍摄的未压缩原数据的回调
	private Camera.PictureCallback rawCallback = new Camera.PictureCallback()
	{
		public void onPictureTaken(byte[] data, Camera camera)
		{

		}
	};

	//对jpeg图像数据的回调：叠加边框后保存到照片目录
	@SuppressLint("SimpleDateFormat")
	private Camera.PictureCallback jpegCallback = new Camera.PictureCallback()
	{
		public void onPictureTaken(byte[] data, Camera camera)
		{
			// The decoded photo matches the 640x480 picture size set in initCamera.
			Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length);//原图Bitmap
			Date date=new Date();
			// The name is the time to the second, fourteen digits plus ".jpg". Two shots in the
			// same second get the same name, and the second overwrites the first.
			SimpleDateFormat format=new SimpleDateFormat("yyyyMMddHHmmss");
			String filename = format.format(date) + ".jpg";
			// The name is appended to PhotoPath with no separator added between them.
			String filepathandname = public_interface.PhotoPath + filename;
			// The path is recorded before anything is written, so retake still targets it even if
			// saving fails.
			TempFileName = filepathandname;
			File myCaptureFile = new File(filepathandname);
			try
			{
				// The photo is merged before the file is opened, so a failed merge leaves no file.
				Bitmap framed = createBitmap(bm,bg);
				BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));

				try
				{
					// Re-encodes at quality 80, lower than the 100 requested from the camera.
					framed.compress(Bitmap.CompressFormat.JPEG, 80, bos);
					bos.flush();
				}
				finally
				{
					// Runs in finally so the stream is closed even when compress or flush throws.
					// The outer catch then logs that exception.
					bos.close();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	};

	//合成位图
	private Bitmap createBitmap(Bitmap src, Bitmap watermark)
	{
		// The result keeps the photo's size, and the frame is clipped to it rather than stretched.
		int w = src.getWidth();
		int h = src.getHeight();
		int wh = watermark.getHeight();
		Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888 );
		Canvas cv = new Canvas( newb );
		cv.drawBitmap( src, 0, 0, null );
		// Draws the frame with its top at h - wh so its bottom edge meets the photo's bottom edge.
		// With h = 480 and a frame height of 120, it is drawn at y = 360. A frame taller than the
		// photo starts above the top and is cut off.
		cv.drawBitmap(watermark, 0,h-wh,null);
		cv.save(Canvas.ALL_SAVE_FLAG);
		cv.restore();
		return newb;
	}

	//检查摄影存储路径
	private void CheckFilePath()
	{
		// Uses mkdir, which creates only the last folder, so this succeeds only if the parent
		// folder already exists.
		File fileFolder = new File(public_interface.PhotoPath);
		if (!fileFolder.exists()) {
			fileFolder.mkdir();
		}
	}

	//检查SD卡是否已挂载
	private boolean CheckSDCard()
	{
		String flag = Environment.getExternalStorageState();
		return flag.equals(Environment.MEDIA_MOUNTED);
	}

	//停止及释放相机
	private void ResetCamera()
	{
		// The null check makes a second call a no-op. This matters because the buttons,
		// surfaceDestroyed and onDestroy all call this method.
		if (mCamera!=null)
		{
			// Preview is stopped before release, and the field is cleared so TakePicture and later
			// calls see that no camera is open.
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h)
	{

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// The camera opens only once a surface exists, because setPreviewDisplay needs the holder
		// to be ready.
		initCamera();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// Frees the camera whenever the surface goes away, for example when another activity
		// covers this one.
		ResetCamera();
	}

	//按钮点击处理
	public class ButtonClick implements View.OnClickListener
	{
		public void onClick(View v)
		{
			switch(v.getId()){

				// A tap on this button while no camera is open does nothing, because TakePicture
				// checks for null.
				case R.id.button2://拍照
					TakePicture();
					break;
				case R.id.button3://重拍
					// Passes the last saved path to DelFile, then reopens the camera so the
					// preview runs again for a new shot.
					inter.DelFile(TempFileName);
					ResetCamera();
					initCamera();
					break;
				// Reopening the camera restarts the preview after a shot without deleting the
				// saved photo.
				case R.id.button1://首拍
					ResetCamera();
					initCamera();
					break;
				case R.id.button5:
					Intent intent=new Intent();
					intent.setClass(MainActivity.this, PhotoActivity.class);
	                startActivity(intent);
					break;
				case R.id.button4://闪光灯
					// The click runs after the touch listener has handled ACTION_UP. The
					// background set here therefore replaces the main41 that the touch listener
					// set, and it stays.
					if(onoff)
					{
						button4.setBackgroundResource(R.drawable.main42);
						onoff=false;
						IsLight=true;
						// The camera is reopened so that initCamera applies the new IsLight value.
						// Parameters already set on the open camera are not touched.
						ResetCamera();
						initCamera();
						Toast.makeText(MainActivity.this,"闪光灯已开启",Toast.LENGTH_SHORT).show();
					}
					else
					{
						button4.setBackgroundResource(R.drawable.main41);
						onoff=true;
						IsLight=false;
						Toast.makeText(MainActivity.this,"闪光灯已关闭",Toast.LENGTH_SHORT).show();
						ResetCamera();
						initCamera();
					}
					break;
				case R.id.button6://选择
					Intent intent2=new Intent();
					intent2.setClass(MainActivity.this, FilliperActivity.class);
					startActivity(intent2);
					break;
				default:
					break;
			}
		}
	}

	//监听按钮状态
	public static class TouchListener implements View.OnTouchListener
	{
		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			// Each button has a pressed image (suffix 2) and a normal image (suffix 1). Both
			// ACTION_UP and ACTION_CANCEL restore the normal image, so a finger sliding off the
			// button does not leave it pressed.
			switch(v.getId()){

				case R.id.button2://拍照
					if(event.getAction()== MotionEvent.ACTION_DOWN)
					{
						v.setBackgroundResource(R.drawable.main22);
					}
					else if(event.getAction()== MotionEvent.ACTION_UP)
					{
						v.setBackgroundResource(R.drawable.main21);
					}
					else if(event.getAction()== MotionEvent.ACTION_CANCEL)
					{
						v.setBackgroundResource(R.drawable.main21);
					}
					break;
				case R.id.button3://重拍
					if(event.getAction()== MotionEvent.ACTION_DOWN)
					{
						v.setBackgroundResource(R.drawable.main32);
					}
					else if(event.getAction()== MotionEvent.ACTION_UP)
					{
						v.setBackgroundResource(R.drawable.main31);
					}
					else if(event.getAction()== MotionEvent.ACTION_CANCEL)
					{
						v.setBackgroundResource(R.drawable.main31);
					}
					break;
				case R.id.button1://首拍
					if(event.getAction()== MotionEvent.ACTION_DOWN)
					{
						v.setBackgroundResource(R.drawable.main12);
					}
					else if(event.getAction()== MotionEvent.ACTION_UP)
					{
						v.setBackgroundResource(R.drawable.main11);
					}
					else if(event.getAction()== MotionEvent.ACTION_CANCEL)
					{
						v.setBackgroundResource(R.drawable.main11);
					}
					break;
				case R.id.button5:
					if(event.getAction()== MotionEvent.ACTION_DOWN)
					{
						v.setBackgroundResource(R.drawable.main52);
					}
					else if(event.getAction()== MotionEvent.ACTION_UP)
					{
						v.setBackgroundResource(R.drawable.main51);
					}
					else if(event.getAction()== MotionEvent.ACTION_CANCEL)
					{
						v.setBackgroundResource(R.drawable.main51);
					}
					break;
				case R.id.button4://闪光灯
					if(event.getAction()== MotionEvent.ACTION_DOWN)
					{
						v.setBackgroundResource(R.drawable.main42);
					}
					else if(event.getAction()== MotionEvent.ACTION_UP)
					{
						v.setBackgroundResource(R.drawable.main41);
					}
					else if(event.getAction()== MotionEvent.ACTION_CANCEL)
					{
						v.setBackgroundResource(R.drawable.main41);
					}
					break;
				case R.id.button6://选择
					if(event.getAction()== MotionEvent.ACTION_DOWN)
					{
						v.setBackgroundResource(R.drawable.main62);
					}
					else if(event.getAction()== MotionEvent.ACTION_UP)
					{
						v.setBackgroundResource(R.drawable.main61);
					}
					else if(event.getAction()== MotionEvent.ACTION_CANCEL)
					{
						v.setBackgroundResource(R.drawable.main61);
					}
					break;
				default:
					break;
			}
			// Returning false leaves the event unconsumed, so the view still runs its own handling
			// and calls the click listener.
			return false;
		}
	}

	//监听Preference改变事件
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
		// Re-reads "check1" whatever key changed, defaulting to false. A change takes effect the
		// next time initCamera runs.
		IsLight = prefs.getBoolean("check1", false);//获取闪光灯模式
	}

	//选择边框
	private void ImagChoose()
	{
		// Numbers 1–5 map to frames a1–a5, 11–29 to b1–b19, 31–48 to c1–c18 and 300–302 to
		// b20–b22. Any other number leaves both the overlay and bg as they were, and bg stays null
		// if no frame was ever chosen.
		switch(public_interface.imag)
		{
			case 1:
				// The same drawable is shown as the on-screen overlay and decoded into bg, so the
				// saved photo carries the frame the user saw.
				imageView.setBackgroundResource(R.drawable.a1);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.a1);
				break;
			case 2:
				imageView.setBackgroundResource(R.drawable.a2);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.a2);
				break;
			case 3:
				imageView.setBackgroundResource(R.drawable.a3);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.a3);
				break;
			case 4:
				imageView.setBackgroundResource(R.drawable.a4);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.a4);
				break;
			case 5:
				imageView.setBackgroundResource(R.drawable.a5);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.a5);
				break;
			case 11:
				imageView.setBackgroundResource(R.drawable.b1);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b1);
				break;
			case 12:
				imageView.setBackgroundResource(R.drawable.b2);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b2);
				break;
			case 13:
				imageView.setBackgroundResource(R.drawable.b3);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b3);
				break;
			case 14:
				imageView.setBackgroundResource(R.drawable.b4);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b4);
				break;
			case 15:
				imageView.setBackgroundResource(R.drawable.b5);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b5);
				break;
			case 16:
				imageView.setBackgroundResource(R.drawable.b6);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b6);
				break;
			case 17:
				imageView.setBackgroundResource(R.drawable.b7);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b7);
				break;
			case 18:
				imageView.setBackgroundResource(R.drawable.b8);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b8);
				break;
			case 19:
				imageView.setBackgroundResource(R.drawable.b9);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b9);
				break;
			case 20:
				imageView.setBackgroundResource(R.drawable.b10);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b10);
				break;
			case 21:
				imageView.setBackgroundResource(R.drawable.b11);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b11);
				break;
			case 22:
				imageView.setBackgroundResource(R.drawable.b12);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b12);
				break;
			case 23:
				imageView.setBackgroundResource(R.drawable.b13);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b13);
				break;
			case 24:
				imageView.setBackgroundResource(R.drawable.b14);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b14);
				break;
			case 25:
				imageView.setBackgroundResource(R.drawable.b15);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b15);
				break;
			case 26:
				imageView.setBackgroundResource(R.drawable.b16);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b16);
				break;
			case 27:
				imageView.setBackgroundResource(R.drawable.b17);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b17);
				break;
			case 28:
				imageView.setBackgroundResource(R.drawable.b18);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b18);
				break;
			case 29:
				imageView.setBackgroundResource(R.drawable.b19);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b19);
				break;
			case 31:
				imageView.setBackgroundResource(R.drawable.c1);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c1);
				break;
			case 32:
				imageView.setBackgroundResource(R.drawable.c2);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c2);
				break;
			case 33:
				imageView.setBackgroundResource(R.drawable.c3);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c3);
				break;
			case 34:
				imageView.setBackgroundResource(R.drawable.c4);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c4);
				break;
			case 35:
				imageView.setBackgroundResource(R.drawable.c5);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c5);
				break;
			case 36:
				imageView.setBackgroundResource(R.drawable.c6);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c6);
				break;
			case 37:
				imageView.setBackgroundResource(R.drawable.c7);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c7);
				break;
			case 38:
				imageView.setBackgroundResource(R.drawable.c8);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c8);
				break;
			case 39:
				imageView.setBackgroundResource(R.drawable.c9);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c9);
				break;
			case 40:
				imageView.setBackgroundResource(R.drawable.c10);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c10);
				break;
			case 41:
				imageView.setBackgroundResource(R.drawable.c11);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c11);
				break;
			case 42:
				imageView.setBackgroundResource(R.drawable.c12);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c12);
				break;
			case 43:
				imageView.setBackgroundResource(R.drawable.c13);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c13);
				break;
			case 44:
				imageView.setBackgroundResource(R.drawable.c14);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c14);
				break;
			case 45:
				imageView.setBackgroundResource(R.drawable.c15);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c15);
				break;
			case 46:
				imageView.setBackgroundResource(R.drawable.c16);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c16);
				break;
			case 47:
				imageView.setBackgroundResource(R.drawable.c17);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c17);
				break;
			case 48:
				imageView.setBackgroundResource(R.drawable.c18);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.c18);
				break;
			case 300:
				imageView.setBackgroundResource(R.drawable.b20);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b20);
				break;
			case 301:
				imageView.setBackgroundResource(R.drawable.b21);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b21);
				break;
			case 302:
				imageView.setBackgroundResource(R.drawable.b22);
				bg = BitmapFactory.decodeResource(getResources(), R.drawable.b22);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onResume() {
		// Reloads the frame on every resume, so a choice made in another activity applies on
		// return.
		ImagChoose();
		inter.get_money(this);
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		// ResetCamera ignores an already released camera, so this is harmless after
		// surfaceDestroyed has run.
		ResetCamera(); //关闭相机

		DianJinPlatform.destory(this);
		super.onDestroy();
	}

	//点击返回键 弹出退出对话框
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			// Back is consumed and handed to ExitDialog, so the activity does not finish here. All
			// other keys get the default handling.
			inter.ExitDialog(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
