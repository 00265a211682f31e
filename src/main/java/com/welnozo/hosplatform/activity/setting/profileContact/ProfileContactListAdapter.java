/*
 * Binds each ContactInformationModel to a card that shows the name, the relation, and the mobile,
 * home and work numbers, with "-" for anything missing. onBindViewHolder groups the contact's
 * phone entries by type code into three comma-separated strings and numbers the card header
 * starting from 1. Tapping a card starts ProfileContactDetail with the model passed as the
 * "person" extra. The list and context are supplied at construction, and the activity creates a
 * new adapter for each load.
 */
package com.welnozo.hosplatform.activity.setting.profileContact;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;

import java.util.List;

public class ProfileContactListAdapter extends RecyclerView.Adapter<ProfileContactListAdapter.ViewHolder> {


    private List<ContactInformationModel> contactInformationModelList;
    private Context mContext;

    /**
     * The context is later used to start the detail activity.
     */
    public ProfileContactListAdapter(List<ContactInformationModel> contactInformationModelList, Context mContext) {
        this.contactInformationModelList = contactInformationModelList;
        this.mContext = mContext;
    }


    @Override
    public int getItemCount() {
        return contactInformationModelList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contactpatiant, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContactInformationModel model = contactInformationModelList.get(position);
        // A null name and an empty name both display as "-"; relation is handled the same way
        // below.
        if (model.getPerson_name() != null)
            holder.edtName.setText(model.getPerson_name().isEmpty() ? "-" : model.getPerson_name());
        else
            holder.edtName.setText("-");
        if (model.getPerson_relation() != null)
            holder.edtRelation.setText(model.getPerson_relation().isEmpty() ? "-" : model.getPerson_relation());
        else
            holder.edtRelation.setText("-");

        // One builder per phone type; 100 is only the starting capacity, not a limit.
        StringBuilder phoneHome = new StringBuilder(100);
        StringBuilder phoneWork = new StringBuilder(100);
        StringBuilder phoneMobile = new StringBuilder(100);

        for (int i = 0; i < model.getContactphonenumberModel().size(); i++) {

            // "MC" fills the edtTel field, "H" fills edtHomeTel and "WP" fills edtWorkTel; any
            // other code is skipped. For example, the entries MC "0811", H "022", MC "0899" give
            // mobile "0811, 0899", home "022" and work "-".
            switch (model.getContactphonenumberModel().get(i).getPhone_type()) {
                case "MC":
                    // The separator is added only before the second and later numbers of a type,
                    // so the text never starts with a comma.
                    if (!phoneMobile.toString().equals("")) {
                        phoneMobile.append(", ");
                        phoneMobile.append(model.getContactphonenumberModel().get(i).getPhone_number());
                    } else {
                        phoneMobile.append(model.getContactphonenumberModel().get(i).getPhone_number());
                    }
                    break;

                case "H":
                    if (!phoneHome.toString().equals("")) {
                        phoneHome.append(", ");
                        phoneHome.append(model.getContactphonenumberModel().get(i).getPhone_number());
                    } else {
                        phoneHome.append(model.getContactphonenumberModel().get(i).getPhone_number());
                    }
                    break;
                case "WP":
                    if (!phoneWork.toString().equals("")) {
                        phoneWork.append(", ");
                        phoneWork.append(model.getContactphonenumberModel().get(i).getPhone_number());
                    } else {
                        phoneWork.append(model.getContactphonenumberModel().get(i).getPhone_number());
                    }
                    break;
                default:
                    break;
            }
        }

        // StringBuilder appends a null String as "null", so a type whose only number is null
        // produces "null" and displays "-".
        if (!phoneMobile.toString().equals("") && !phoneMobile.toString().equals("null")) {
            holder.edtTel.setText(phoneMobile.toString());

        } else {
            holder.edtTel.setText("-");
        }

        if (!phoneHome.toString().equals("") && !phoneHome.toString().equals("null")) {
            holder.edtHomeTel.setText(phoneHome.toString());

        } else {
            holder.edtHomeTel.setText("-");
        }

        if (!phoneWork.toString().equals("") && !phoneWork.toString().equals("null")) {
            holder.edtWorkTel.setText(phoneWork.toString());

        } else {
            holder.edtWorkTel.setText("-");
        }

        // The position is 0-based, so the first card's header ends in 1.
        holder.tvHeaderContact.setText("ข้อมูลผู้ติดต่อ " + String.valueOf(position + 1));

        // The listener is reset on each bind, so a recycled view opens the contact it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetailProfileContact(model);
            }
        });

    }

    /**
     * The constructor looks up only six of these views; txtName, txtRelationship, layout and
     * rlProfileContact stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtRelationship;
        EditText edtName;
        EditText edtRelation;
        EditText edtTel;
        TextView tvHeaderContact;
        EditText edtHomeTel;
        EditText edtWorkTel;
        public View layout;
        LinearLayout rlProfileContact;

        public ViewHolder(View v) {
            super(v);
            edtName = v.findViewById(R.id.edtName);
            edtRelation = v.findViewById(R.id.edtRelation);
            edtTel = v.findViewById(R.id.edtTel);
            tvHeaderContact = v.findViewById(R.id.tvHeaderContact);
            edtHomeTel = v.findViewById(R.id.edtHomeTel);
            edtWorkTel = v.findViewById(R.id.edtWorkTel);
        }
    }

    /**
     * The model goes in as a Parcelable under "person", the key ProfileContactDetail reads.
     */
    private void toDetailProfileContact(ContactInformationModel model) {
        Intent intent = new Intent(mContext, ProfileContactDetail.class);
        intent.putExtra("person", model);
        mContext.startActivity(intent);
    }
}
