/*
 * Provides shared helpers for the camera app's activities: an information dialog, one-character
 * flag files in private storage, a points balance kept in step with DianJinPlatform, file deletion
 * and copying, and an exit prompt. The lock_* names are flag file names: ConsumDialog asks the
 * platform to spend points and, on success, writes "1" into the given file through WriteFile, and
 * ReadFile later returns that first character. The static balacne mirrors the points balance.
 * get_money sets it, and the reward and consume callbacks adjust it, so every instance sees the
 * same value.
 */
package com.camera.hanliu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.Toast;

import com.bodong.dianjinweb.DianJinPlatform;
import com.bodong.dianjinweb.listener.AppActiveListener;
import com.bodong.dianjinweb.listener.ConsumeListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Holds only IsLight as instance state; the helpers otherwise work from their arguments and the
 * static fields.
 */
public class public_interface {
	
	/**
	 * File names, not paths: ReadFile and WriteFile resolve them in the app's private files
	 * directory through openFileInput and openFileOutput.
	 */
	public static String lock_c1 = "lock_c1.txt";	
	public static String lock_c2 = "lock_c2.txt";	
	public static String lock_c3 = "lock_c3.txt";	
	public static String lock_c4 = "lock_c4.txt";	
	public static String lock_c5 = "lock_c5.txt";	
	public static String lock_c6 = "lock_c6.txt";	
	public static String lock_c7 = "lock_c7.txt";	
	public static String lock_c8 = "lock_c8.txt";	
	public static String lock_c9 = "lock_c9.txt";	
	public static String lock_c10 = "lock_c10.txt";
	public static String lock_c11 = "lock_c11.txt";		
	public static String lock_c12 = "lock_c12.txt";		
	public static String lock_c13 = "lock_c13.txt";		
	public static String lock_c14 = "lock_c14.txt";		
	public static String lock_c15 = "lock_c15.txt";		
	public static String lock_c16 = "lock_c16.txt";		
	public static String lock_c17 = "lock_c17.txt";		
	public static String lock_c18 = "lock_c18.txt";		
	
	/**
	 * A second series of flag file names in the same directory, so every name across both series
	 * must stay distinct.
	 */
	public static String lock_b1 = "lock_b1.txt";	
	public static String lock_b2 = "lock_b2.txt";	
	public static String lock_b3 = "lock_b3.txt";	
	public static String lock_b4 = "lock_b4.txt";	
	public static String lock_b5 = "lock_b5.txt";	
	public static String lock_b6 = "lock_b6.txt";	
	public static String lock_b7 = "lock_b7.txt";	
	public static String lock_b8 = "lock_b8.txt";	
	public static String lock_b9 = "lock_b9.txt";	
	public static String lock_b10 = "lock_b10.txt";
	public static String lock_b11 = "lock_b11.txt";
	public static String lock_b12 = "lock_b12.txt";
	public static String lock_b13 = "lock_b13.txt";
	public static String lock_b14 = "lock_b14.txt";
	public static String lock_b15 = "lock_b15.txt";
	public static String lock_b16 = "lock_b16.txt";
	public static String lock_b17 = "lock_b17.txt";
	public static String lock_b18 = "lock_b18.txt";
	public static String lock_b19 = "lock_b19.txt";
	public static String lock_b20 = "lock_b20.txt";
	public static String lock_b21 = "lock_b21.txt";
	public static String lock_b22 = "lock_b22.txt";
	public static String PhotoPath = "/sdcard/hanliu/";
	public static String SDPath = "/sdcard/";
	/**
	 * Directory prefix for ReadFile's existence check; it is the package's private files
	 * directory, where openFileOutput writes.
	 */
	public static String filePath = "/data/data/com.camera.hanliu/files/";
	public static int imag = 1;
	/**
	 * Points balance as last known locally; it is held only in memory and is never written to a
	 * file here.
	 */
	static public float balacne = 0;
	public boolean IsLight = false;
	/**
	 * Shows the string resource id as the message, with one OK button that only dismisses;
	 * ConsumDialog uses it after a successful unlock.
	 */
	public void AboutDialog(int id,Activity activity){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(id);
		builder.setTitle("说明");
		builder.setIcon(R.drawable.mention);
		builder.setPositiveButton(R.string.ok,
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}
	public String ReadFile(String filePath,String filename,Activity activity){
 
		java.io.FileInputStream myFileStream = null;
		java.io.InputStreamReader myReader = null;
		String cfg = null;
		char inputBuffer[] = new char[255];
		String path = filePath + filename;
		File f = new File(path);
		// A missing file skips the read entirely and leaves cfg null, so callers must handle null.
		if (f.exists()){
			try {
				myFileStream = activity.openFileInput(filename);
				myReader = new InputStreamReader(myFileStream);
				// One read of up to 255 chars; anything after the first character is ignored.
				myReader.read(inputBuffer);
				cfg = new String(inputBuffer);
				// Keeps only the first character, so a file holding "1" yields "1". An empty file
				// leaves the buffer at '\0', giving a one-character string of '\0'.
				cfg = cfg.substring(0, 1);
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				try {
					if (myReader != null) {
						myReader.close();
					}
					if (myFileStream != null) {
						myFileStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Null when the file is missing or the read threw; otherwise a one-character string.
		return cfg;
	}
	
	public void WriteFile(String filename,String cfg,Activity activity){
		java.io.FileOutputStream myFileStream = null;
		java.io.OutputStreamWriter myWriter = null;
		try {
			// MODE_PRIVATE replaces any earlier contents, so writing "1" leaves the file holding
			// exactly "1".
			myFileStream = activity.openFileOutput(filename,Context.MODE_PRIVATE);
			myWriter = new OutputStreamWriter(myFileStream);
			myWriter.write(cfg);
			myWriter.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				if (myWriter != null) {
					myWriter.close();
				}
				if (myFileStream != null) {
					myFileStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void WallDialog(float points,final Activity activity){
		
		AlertDialog.Builder builder =  new AlertDialog.Builder(activity);
		// The cast truncates, so 29.9 points is shown as 29; the 30 in the text is fixed and does
		// not come from any argument.
		builder.setMessage("当前积分:"+(int)points+"\n\n"+"此明星仅需 30 积分即可解锁,下载并安装任一款应用即可免费获取大量积分!");
		builder.setTitle(R.string.mention);
		builder.setIcon(R.drawable.mention);
		builder.setPositiveButton(R.string.get_money, new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// The activation listener is registered before the offer wall opens, so rewards
				// earned there reach the callback below.
				DianJinPlatform.setAppActivedListener(new AppActiveListener() {
					@Override
					public void onSuccess(long reward) {
						Toast.makeText(activity, "激活成功，奖励金额为：" + reward,Toast.LENGTH_SHORT).show();
						// Adds the reward to the in-memory mirror only; the displayed balance
						// changes on the next dialog.
						balacne += reward;
					}
					 // 处理错误
					 @Override
					 public void onError(int error, String message) {
						 // Codes 0 to 3 all toast the platform's message; any other code is
						 // silently ignored.
						 switch (error) {
							case 0:
								Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
							break;
							 case 1:
								 Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
								 break;
							 case 2:
								 Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
								 break;
							 case 3:
								 Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
								 break;
						 }
					 }
				});
					DianJinPlatform.showOfferWall(activity);
			}
		});
		builder.create().show();
	}
	
    //查询积分
    public void get_money(Activity activity){
    	// Overwrites the mirror with the platform's figure, discarding any local adjustments made
    	// since.
    	balacne = DianJinPlatform.getBalance(activity);
    }
   //消费积分
    public void consume(final int moneyTotal,final Activity activity){
    	
    	DianJinPlatform.consume(activity, moneyTotal,
				new ConsumeListener() {
					@Override
					public void onSuccess() {
						// The mirror drops only after the platform confirms; on error it is left
						// unchanged.
						balacne -= moneyTotal;
					}
					@Override
					public void onError(int error, String message) {
						// Only codes 1 and 2 are shown to the user; other codes produce no
						// feedback.
						switch (error) {
						 case 1:
							 Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
							 break;
						 case 2:
							 Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
							 break;
					 }
					}
				});
    }
    
    
    /**
     * money is only displayed; this method does not compare it with cost, so whether the spend
     * succeeds depends on the platform's consume result.
     */
    public void ConsumDialog(float money,final int cost,final String filename,final Activity activity,final Button btn){
    	
    	AlertDialog.Builder builder =  new AlertDialog.Builder(activity);
		builder.setMessage("您目前拥有积分数为："+(int)money+"个"+"\n"+"解锁此功能需要消费 "+cost+" 个积分，确认消费吗？");
		builder.setTitle(R.string.mention);
		builder.setIcon(R.drawable.mention);
		builder.setPositiveButton(R.string.ok, new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				DianJinPlatform.consume(activity, cost,
						new ConsumeListener() {
							@Override
							public void onSuccess() {
								// On success: deduct locally, show the lock_warn notice, persist
								// the "1" flag in filename, then switch the button image to tou2.
								// On failure the file and button stay untouched.
								balacne -= cost;
								AboutDialog(R.string.lock_warn,activity);
								WriteFile(filename, "1", activity);
								btn.setBackgroundResource(R.drawable.tou2);
							}
							@Override
							public void onError(int error, String message) {
								switch (error) {
								 case 1:
									 Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
									 break;
								 case 2:
									 Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
									 break;
							 }
							}
						});
				// Dismisses right after issuing the request, without waiting here for the
				// callback.
				dialog.dismiss();
			}
		});
		builder.setNegativeButton(R.string.nok, new android.content.DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();

    }
	/**
	 * Takes a full path, unlike the flag helpers, and gives the caller no sign of whether anything
	 * was deleted.
	 */
	public void DelFile(String strFileName){
		try{
			File myFile = new File(strFileName);
			
			if(myFile.exists()){
				myFile.delete();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	// True only when the whole file was copied.
	public boolean copyFile(String oldPath, String newPath) 
	{ 
		try { 
			int byteread = 0; 
			File oldfile = new File(oldPath); 
			// A missing source returns false without creating newPath.
			if (oldfile.exists()) 
			{ //文件存在时 
				InputStream inStream = new FileInputStream(oldPath); 
				try
				{
					// An existing newPath is truncated; if opening it throws, the outer finally
					// still closes inStream and the method returns false.
					FileOutputStream fs = new FileOutputStream(newPath); 
					try
					{
						byte[] buffer = new byte[1024]; 
						// Copies in 1024-byte chunks, writing only byteread bytes each time. For
						// example, a 2500-byte file goes as 1024, 1024 and 452 before read returns
						// -1.
						while ( (byteread = inStream.read(buffer)) != -1) 
						{ 
 
							fs.write(buffer, 0, byteread); 
						} 
						fs.flush();
					}
					finally
					{
						fs.close();
					}
				}
				finally
				{
					inStream.close(); 
				}
				// Reached only after both streams closed without an exception.
				return true;
			} 
		} 
		catch (Exception e) 
		{ 
			e.printStackTrace();  
		} 
		return false;
	}
    public void ExitDialog(final Activity activity){
    	
		AlertDialog.Builder builder =  new AlertDialog.Builder(activity);
		builder.setMessage("确定要退出吗？");
		builder.setTitle(R.string.mention);
		builder.setIcon(R.drawable.exit);
		builder.setPositiveButton(R.string.ok, new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {	
				// finish ends this activity and killProcess then ends the whole app process.
				activity.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				dialog.dismiss();
			}
		});
		builder.setNegativeButton(R.string.nok, new android.content.DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

}
