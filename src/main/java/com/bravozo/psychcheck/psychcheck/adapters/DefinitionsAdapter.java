/*
 * Supplies a list of DefinitionsModel entries to a RecyclerView, one nav_definition_list_item row
 * per entry showing its title and its value. The list given to the constructor is kept by
 * reference and read again on every bind, so edits to it appear only after the adapter is
 * notified.
 */
package com.bravozo.psychcheck.psychcheck.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravozo.psychcheck.psychcheck.R;
import com.bravozo.psychcheck.psychcheck.model.DefinitionsModel;

import java.util.List;

public class DefinitionsAdapter extends RecyclerView.Adapter<DefinitionsAdapter.MyViewHolder> {

    private List<DefinitionsModel> definitionsList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView definitionTitleTxt, definitionValueTxt;

        /**
         * Both text views are looked up once per holder, so rebinding a recycled row skips the
         * lookup.
         */
        public MyViewHolder(View view) {
            super(view);
            definitionTitleTxt = view.findViewById(R.id.definitionTitleTxt);
            definitionValueTxt = view.findViewById(R.id.definitionValueTxt);
        }
    }


    public DefinitionsAdapter(List<DefinitionsModel> definitionsList) {
        this.definitionsList = definitionsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets the right layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nav_definition_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position ranges from 0 to getItemCount() minus 1, as reported from the list size.
        DefinitionsModel definitions = definitionsList.get(position);
        holder.definitionTitleTxt.setText(definitions.getDefinitionTitle());
        holder.definitionValueTxt.setText(definitions.getDefinitionValue());
    }

    @Override
    public int getItemCount() {
        return definitionsList.size();
    }
}
