// Stand-in for the realtime database's log wrapper: debug lines go to the Android log.
package database;

import android.util.Log;

public class DbLogger {
    public void debug(Throwable error, String message, Object... args) {
        Log.d("Persistence", args.length == 0 ? message : String.format(message, args), error);
    }
}
