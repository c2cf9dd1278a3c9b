package app.firestore;

/** Tracks Activity.onStop() events on fragments. */
public class StopObserverFragment extends androidx.fragment.app.Fragment {

	public bridge.MultiplexHandler stopCallbacks = new bridge.MultiplexHandler();

	@Override
	public final void H() {F=true;
		bridge.MultiplexHandler cancelable_1;
		synchronized(stopCallbacks){cancelable_1=stopCallbacks;stopCallbacks=new bridge.MultiplexHandler();}cancelable_1.run();
	}
}
