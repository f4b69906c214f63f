/*
 * Binds a list of State objects to rows of the state search layout and shows each state's name.
 * Each row's selection view gets a click handler that reads the state's name and id.
 */
package com.obritro.making.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obritro.R;
import com.obritro.model.State;

import java.util.ArrayList;

public class StateListAdapter extends RecyclerView.Adapter<StateListAdapter.StateRecyclerViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size on it without a check.
     */
    ArrayList<State> stateArrayList;

    public StateListAdapter(ArrayList<State> stateArrayList) {
        this.stateArrayList = stateArrayList;
    }

    public StateRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.list_item_state_search, viewGroup, false);
        StateRecyclerViewHolder myViewHolder = new StateRecyclerViewHolder(view);
        return myViewHolder;
    }

    public void onBindViewHolder(StateRecyclerViewHolder viewHolder, int i) {
        // Declared final so the click handler reads the state bound to this row.
        final State state = stateArrayList.get(i);
        viewHolder.tvName.setText(state.getFldName());

        viewHolder.llSelectState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strStateName = state.getFldName();
                String strStateID = state.getFldStateId();


            }
        });


    }

    public int getItemCount() {
        return stateArrayList.size();
    }

    public static class StateRecyclerViewHolder extends RecyclerView.ViewHolder {

        /**
         * llSelectState is cast to TextView, so the layout's view with that id must be a TextView
         * or a subclass, or the cast fails.
         */
        TextView tvName, llSelectState;

        public StateRecyclerViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tvName);
            llSelectState = (TextView) view.findViewById(R.id.llSelectState);
        }
    }
}
