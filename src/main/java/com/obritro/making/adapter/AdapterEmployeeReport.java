/*
 * Lists employee activity report entries, each showing the activity name with its time and the
 * customer involved. The customer label and name come from the outlet name when it is present,
 * else from the farmer name, else both are blank.
 */
package com.obritro.making.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.R;
import com.obritro.model.EmployeeReport;

import java.util.ArrayList;

public class AdapterEmployeeReport extends RecyclerView.Adapter<AdapterEmployeeReport.EmployeeClass> {

    private ArrayList<EmployeeReport> employeeReports;
    Context context;

    public AdapterEmployeeReport(Context context, ArrayList<EmployeeReport> reports) {
        this.context = context;
        this.employeeReports = reports;
    }

    @NonNull
    @Override
    public EmployeeClass onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the context given to the constructor rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.list_activity, viewGroup, false);
        return new EmployeeClass(view);
    }

    /**
     * Every branch below sets the label as well as the name, so a reused row never keeps the label
     * of an earlier entry.
     */
    @Override
    public void onBindViewHolder(@NonNull EmployeeClass employeeClass, int i) {
        String strActivityName = employeeReports.get(i).getFldActivityName();
        String strCustomerName = null;
        if(employeeReports.get(i).getFldOutletName()!=null){
            strCustomerName = employeeReports.get(i).getFldOutletName();
            employeeClass.tvCustomer.setText("Dealer Name:");
        }else if(employeeReports.get(i).getFldFarmerName() != null){
            strCustomerName = String.valueOf(employeeReports.get(i).getFldFarmerName());
            employeeClass.tvCustomer.setText("Farmer Name:");
        }else{
            strCustomerName = "";
            employeeClass.tvCustomer.setText("");
        }
        // Appends the time in parentheses, so activity "Visit" at "10:30" shows "Visit (10:30)"; a
        // null time prints as "null" through string concatenation.
        employeeClass.tvActivityName.setText(strActivityName+" ("+employeeReports.get(i).getFld_time()+")");
        employeeClass.tvCustomerName.setText(strCustomerName);

    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (employeeReports != null) {
            return employeeReports.size();
        }else {
            return 0;
        }
    }

    public class EmployeeClass extends RecyclerView.ViewHolder {
        TextView tvActivityName, tvCustomerName, tvCustomer;
        ImageView ivDownArrow;

        public EmployeeClass(@NonNull View itemView) {
            super(itemView);
            tvActivityName = itemView.findViewById(R.id.tvActivityName);
            tvCustomerName = itemView.findViewById(R.id.tvCustomerName);
            tvCustomer = itemView.findViewById(R.id.tvCustomer);
        }
    }
}
