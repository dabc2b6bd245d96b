/*
 * Brush picker inside the brush screen. newInstance stores the marked brush in the arguments, and
 * onCreateView builds a five-column icon grid from AppState.brushIconIds. A tap decodes the chosen
 * icon into AppState.brushBitmap, sets RESULT_OK and finishes the host activity; the editor then
 * places that bitmap.
 */
package carol.fancytext.fancytextforchat;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/** Grid of the brushes, the current one marked; a tap keeps that brush and returns to the editor. */
public class BrushSelectFragment extends Fragment implements AdapterView.OnItemClickListener {

    public static BrushSelectFragment newInstance(int brushId, int brushType) {
        BrushSelectFragment fragment = new BrushSelectFragment();
        Bundle args = new Bundle();
        args.putInt("brushId", brushId);
        args.putInt("brushType", brushType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // brushId is compared with grid positions, so it acts as an index into
        // AppState.brushIconIds; the editor sends 0, which marks the first brush.
        final int marked = getArguments().getInt("brushId");
        GridView grid = new GridView(getActivity());
        grid.setNumColumns(5);
        grid.setAdapter(new BaseAdapter() {
            public int getCount() {
                return AppState.brushIconIds.length;
            }

            public Object getItem(int position) {
                return AppState.brushIconIds[position];
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View view, ViewGroup parent) {
                // Views are recycled, so the background is set on every call; otherwise a reused
                // icon would keep another cell's highlight.
                ImageView icon = view == null ? new ImageView(getActivity()) : (ImageView) view;
                icon.setImageResource(AppState.brushIconIds[position]);
                icon.setBackgroundColor(position == marked ? Color.DKGRAY : Color.TRANSPARENT);
                return icon;
            }
        });
        grid.setOnItemClickListener(this);
        return grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bitmap travels through shared AppState rather than the result intent, and the caller
        // reads it on RESULT_OK.
        AppState.brushBitmap = BitmapFactory.decodeResource(getResources(), AppState.brushIconIds[position]);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
