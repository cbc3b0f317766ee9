/*
 * Snapshots a text file's contents when the object is built, so later reads work from this copy
 * rather than from the file on disk. The copy is kept alongside the file's path and can be sent
 * through a Parcel and rebuilt on the other side. The length reported is the length of the stored
 * text.
 */
package com.android.common_base.process.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ProcFile extends File implements Parcelable {
	public final String content;

	public ProcFile(String fileName) throws IOException {
		super(fileName);
		content = readFile(fileName);
	}

	/**
	 * Lines are joined with "\n" only between them, so trailing line breaks are dropped: a file
	 * holding "a\nb\n" gives "a\nb", and an empty file gives "".
	 */
	public static String readFile(String filePath) throws IOException {
		BufferedReader reader = null;
		try {
			StringBuilder fileData = new StringBuilder();
			reader = new BufferedReader(new FileReader(filePath));
			String line = reader.readLine();
			String lineSeparator = "";
			while (line != null) {
				fileData.append(lineSeparator).append(line);
				lineSeparator = "\n";
				line = reader.readLine();
			}
			return fileData.toString();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	@Override
	public long length() {
		// Returns the character count of the text captured at construction, not the byte size
		// currently on disk, so it does not change if the file changes later.
		return content.length();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The path is written first and the content second, and the Parcel constructor reads them
		// back in that same order.
		dest.writeString(getAbsolutePath());
		dest.writeString(content);
	}

	public static final Creator<ProcFile> CREATOR = new Creator<ProcFile>() {
		@Override
		public ProcFile createFromParcel(Parcel source) {
			return new ProcFile(source);
		}

		@Override
		public ProcFile[] newArray(int size) {
			return new ProcFile[size];
		}
	};

	public ProcFile(Parcel in) {
		super(in.readString());
		content = in.readString();
	}
}
