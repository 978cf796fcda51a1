/*
 * Lists states with a checkbox each and keeps every check in the StateModel objects themselves.
 * Because the state lives in the models, recycled rows show the right box, and getStates hands
 * back the same list with the selections marked.
 */
package com.example.kubixpc2.believerswedding.Adaptors.RegisterAdaptors;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.StateModel;
import com.example.kubixpc2.believerswedding.R;

import java.util.ArrayList;

public class CustomeDialouge extends RecyclerView.Adapter<CustomeDialouge.ViewHolder> {

    private ArrayList<StateModel> states;
    private Context context;

    /**
     * The list is stored as given, so toggles update the caller's StateModel objects directly.
     */
    public CustomeDialouge(Context context, ArrayList<StateModel> states) {
        this.context = context;
        this.states = states;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the row's XML layout params are not applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spinner_item, null);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        StateModel stateModel = states.get(pos);

        holder.tvName.setText(stateModel.getStateName());
        // Restores the box from the model on every bind, so a recycled holder never shows the
        // previous row's check.
        holder.chkSelected.setChecked(stateModel.isSelected());
        // The tag carries the bound model, and the click handler reads it back.
        holder.chkSelected.setTag(states.get(pos));

        holder.chkSelected.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                StateModel tappedState = (StateModel) cb.getTag();

                // The tag is states.get(pos), so both lines update the same object; pos is the
                // position at bind time.
                tappedState.setSelected(cb.isChecked());
                states.get(pos).setSelected(cb.isChecked());
            }
        });

    }

    @Override
    public int getItemCount() {

        return states.size();
    }

    /**
     * Returns the adapter's own list, not a copy, with isSelected showing each state's current
     * check.
     */
    public ArrayList<StateModel> getStates() {
        return states;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        public TextView tvNum, tvName, tvComp;

        public CheckBox chkSelected;


        public ViewHolder(final View itemView) {
            super(itemView);


            // Only the name and the checkbox are looked up; tvNum and tvComp stay null.
            tvName = itemView.findViewById(R.id.text);
            chkSelected = itemView.findViewById(R.id.checkbox);


        }
    }

}
