/*
 * Keeps a random device identifier in CaChe/devicesUUid.txt at the root of external storage.
 * saveBitmap writes a new identifier, readKey reads it back, and both give up when storage is not
 * mounted. Both create the folder and file when they are absent, so readKey on a fresh device
 * returns an empty string.
 */
package com.sydedex.yananwgh.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

public class SaveUUID {

	public static String getUUID(){
		UUID uuid=UUID.randomUUID();
		// A UUID without hyphens: 32 hexadecimal characters.
		return uuid.toString().replaceAll("-", "");
	}

	public  static void saveBitmap() throws IOException {
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//如果SD卡不存在或无法使用   
			return;
		}
		String path = Environment.getExternalStorageDirectory().getAbsolutePath();
		File dir = new File(path, "CaChe");
		if (!dir.exists()) {
			dir.mkdir();
		}
		File file = new File(dir, "devicesUUid.txt");
		if (!file.exists()) {
			file.createNewFile();
		}
		try {
			// FileWriter without append replaces the file contents, so every call overwrites the
			// stored identifier with a new one.
			FileWriter fileWriter = new FileWriter(file);
			fileWriter.write(getUUID());
			fileWriter.flush();
			fileWriter.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static String readKey() throws IOException {
		// Returns null when storage is not mounted, unlike the empty string returned for an empty
		// file.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {  //如果SD卡不存在或无法使用
			return null;
		}
		String path = Environment.getExternalStorageDirectory().getAbsolutePath();
		File dir = new File(path, "CaChe");
		if (!dir.exists()) {
			dir.mkdir();
		}
		File file = new File(dir, "devicesUUid.txt");
		if (!file.exists()) {
			file.createNewFile();
		}
		FileReader fileReader =null;
		String result;
		BufferedReader bufferedReader =null;
		StringBuilder stringBuilder = new StringBuilder();
		try {
			fileReader= new FileReader(file);
			 result=null;
			stringBuilder = new StringBuilder();
			bufferedReader =new BufferedReader(fileReader);
			while ((result = bufferedReader.readLine()) != null) {
				// Lines are joined without separators; a read error is printed, and whatever was
				// read up to that point is returned.
				stringBuilder.append(result);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return stringBuilder.toString();
	}
}
