// Replacement of the anywheresoftware.b4a runtime (no registry serves it), written from this app's callers.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;

/** Plays a sound file of the app's assets through android.media.MediaPlayer. */
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize2(BA ba, String eventName) {
		setObject(new MediaPlayer());
	}

	/**
	 * Unlike B4A, dir is ignored: the file always comes from assets.
	 */
	public void Load(String dir, String fileName) throws IOException {
		getObject().reset();
		try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
			getObject().setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		}
		getObject().prepare();
	}

	public void Play() {
		getObject().start();
	}

	/** Stopping a player that is not playing does nothing. */
	public void Stop() {
		if (IsPlaying())
			getObject().stop();
	}

	public boolean IsPlaying() {
		return getObject().isPlaying();
	}
}
