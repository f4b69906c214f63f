/*
 * Shows a list of employee names that can be removed one by one. Each row's close icon removes
 * that employee from the list given to the constructor. The adapter holds that list by reference,
 * so the caller's list changes too.
 */
package com.obritro.making.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.R;
import com.obritro.model.EmployeeDetails;

import java.util.List;

public class EmployeeListAdapter extends RecyclerView.Adapter<EmployeeListAdapter.MyViewHolder> {
    private List<EmployeeDetails> employeeDetailArraylist;

    public EmployeeListAdapter(List<EmployeeDetails> employeeDetailArraylist) {
        this.employeeDetailArraylist = employeeDetailArraylist;
    }

    /**
     * Each position is its own view type, so holders are never reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (employeeDetailArraylist != null) {
            return employeeDetailArraylist.size();

        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_employee_name, viewGroup, false);
        return new MyViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        String strUserName = "";
        strUserName = employeeDetailArraylist.get(position).getStrUserName();
        holder.tvEmployeeName.setText(strUserName);
        // Removes by the position captured at bind time; notifyDataSetChanged then rebinds every
        // row, so each listener captures its new position.
        holder.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                employeeDetailArraylist.remove(position);
                notifyDataSetChanged();
            }
        });
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvEmployeeName;
        ImageView imgClose;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvEmployeeName = itemView.findViewById(R.id.tvEmployeeName);
            imgClose = itemView.findViewById(R.id.imgClose);
         }

    }

}
