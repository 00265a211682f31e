/*
 * Binds a fetched journey list into a RecyclerView, one item_journey row per step. The adapter
 * reads straight from the JourneyListDao it is given, so to show new data the list screen builds a
 * new adapter. Each row shows the step number in a circle and the step name, with completed steps
 * marked green and given a date line.
 */
package com.welnozo.hosplatform.activity.journey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.util.Utility;

public class JourneyAdapter  extends RecyclerView.Adapter<JourneyAdapter.InnerViewHolder>{

    private JourneyListDao journeyListDao;
    private Context context;
    private int position;

    public JourneyAdapter(JourneyListDao journeyListDao, Context context, int position) {
        this.journeyListDao = journeyListDao;
        this.context = context;
        this.position = position;
    }

    @Override
    public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_journey, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InnerViewHolder holder, int position) {
        holder.tvStep.setText(String.valueOf(journeyListDao.getJourneyList().get(position).getJourneyNo()));
        if(journeyListDao.getJourneyList().get(position).getJourneyStatus().equals("complete")) {
            holder.tvStep.setBackground(context.getDrawable(R.drawable.dark_green_circle));
        }else {
            holder.tvStep.setBackground(context.getDrawable(R.drawable.dark_circle));
        }

        if(journeyListDao.getJourneyList().get(position).getJourneyStatus().equals("complete")) {
            holder.tvStepDetail.setText(journeyListDao.getJourneyList().get(position).getJourneyName() + "\nวันที่รับบริการ " + Utility.convertDateHalfMonthTH4(journeyListDao.getJourneyList().get(position).getJourneyDateTime()));
        }else {
            holder.tvStepDetail.setText(journeyListDao.getJourneyList().get(position).getJourneyName());
        }
    }

    @Override
    public int getItemCount() {
        if(journeyListDao == null) {
            return 0;
        } else if(journeyListDao.getJourneyList() == null) {
            return 0;
        }else {
            return journeyListDao.getJourneyList().size();
        }
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView tvStep, tvStepDetail;

        public InnerViewHolder(View view) {
            super(view);
            this.view = view;
            tvStep = view.findViewById(R.id.tv_step);
            tvStepDetail = this.view.findViewById(R.id.tv_step_detail);
        }
    }
}
