/*
 * Shows and edits the user's profile: name, email, gender and birthday. On each onResume it first
 * fills the form from values cached in SPWrapper, then requests fresh data from the server and
 * refills the form if the reply has no error. PrepareChangeData validates the email, collects the
 * form into a change model, sends it through ChangeUserData and caches it locally; success shows a
 * toast and opens SettingsFragment. Network calls bracket themselves with two InitProgress calls,
 * one before the request and one in the success callback, relying on its toggle to show and then
 * dismiss the dialog.
 */
package ru.renrevia.controllers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import java.util.regex.Pattern;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.requests.UserPersonaChangeRequestModel;
import ru.renrevia.components.network.component.requests.UserPersonalDataChangeRequestStr;
import ru.renrevia.components.network.component.requests.UserPersonalDataGetRequestStr;
import ru.renrevia.components.network.component.response.GetUserPersonaItem;
import ru.renrevia.components.network.component.responsemodel.UserPersonaResponseModel;
import ru.renrevia.components.network.loaders.BaseLoader;
import ru.renrevia.fragments.SettingsFragment;
import ru.renrevia.fragments.UserDataFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class UserDataController extends BaseController implements ControllersLifeCicle {
    private UserDataFragment userDataFragment;
    private Activity context;
    private ProgressDialog Pdialog;

    public UserDataController(Activity context, UserDataFragment userDataFragment) {
        this.userDataFragment = userDataFragment;
        this.context = context;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

        // Cached values fill the form right away; the server reply then overwrites them.
        LoadFromSettings();
        GetUserData();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    private void LoadFromSettings() {
        UserPersonaResponseModel data = new UserPersonaResponseModel();
        data.setName(SPWrapper.INSTANCE.getString("USER_NAME"));
        data.setEmail(SPWrapper.INSTANCE.getString("USER_EMAIL"));
        // The key USER_GENGER must match the one written in SaveToSettings, or the cached gender
        // is not found.
        data.setGender(SPWrapper.INSTANCE.getString("USER_GENGER"));
        data.setBirthday(SPWrapper.INSTANCE.getString("USER_BIRTHDAY"));
        SetUserData(data);
    }

    private void SaveToSettings(UserPersonaChangeRequestModel data) {
        SPWrapper.INSTANCE.putString("USER_NAME", data.getName());
        SPWrapper.INSTANCE.putString("USER_EMAIL", data.getEmail());
        SPWrapper.INSTANCE.putString("USER_GENGER", data.getGender());
        SPWrapper.INSTANCE.putString("USER_BIRTHDAY", data.getBirthday());
    }


    private void GetUserData() {
        InitProgress();
        new BaseLoader(new BaseLoader.ResponseListener() {
            @Override
            public void success(ConnectionModel bean) {

                UserPersonaResponseModel data = new GetUserPersonaItem(context).makeRequest(bean.getResponse());
                // A null result or error flag leaves the cached values on screen.
                if (data != null && !data.getError())
                    SetUserData(data);
                // Second toggle of the pair, dismissing the dialog shown before the request.
                InitProgress();
            }
        }).execute(new UserPersonalDataGetRequestStr().makeRequest());
    }

    public void PrepareChangeData() {

        UserPersonaChangeRequestModel data = new UserPersonaChangeRequestModel();

        // An empty email passes validation, so the profile can be saved without one.
        if (isValidEmail(userDataFragment.getEmail().getText().toString())) {
            // A NullPointerException while reading the form, such as getSelectedItem returning
            // null on an empty spinner, is caught below and skips both sending and caching.
            try {
                data.setName(userDataFragment.getName().getText().toString());
                data.setEmail(userDataFragment.getEmail().getText().toString());
                int radioButtonID = userDataFragment.getmSex().getCheckedRadioButtonId();
                View radioButton = userDataFragment.getmSex().findViewById(radioButtonID);
                // Gender comes from the checked button's position in the group: 0 gives M, 1 gives
                // F, anything else, such as -1 when nothing is checked, gives N.
                int genger = userDataFragment.getmSex().indexOfChild(radioButton);
                if (genger == 0)
                    data.setGender("M");
                else if (genger == 1)
                    data.setGender("F");
                else
                    data.setGender("N");


                String day = userDataFragment.getmDay().getSelectedItem().toString();
                String month = userDataFragment.getmMoth().getSelectedItem().toString();
                String year = userDataFragment.getmYear().getSelectedItem().toString();


                // Joined as day.month.year, e.g. 5, 3 and 1990 give "5.3.1990", the dot-separated
                // order SetUserData expects from getConvertBirthday.
                String birthday = day + "." + month + "." + year;
                data.setBirthday(birthday);

                ChangeUserData(data);
                // The values are cached right after the request starts, without waiting for the
                // server's reply.
                SaveToSettings(data);

            } catch (NullPointerException e) {
                System.out.println(e.getMessage());
            }
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.error_userpersona_email), Toast.LENGTH_SHORT).show();
        }

    }


    private void ChangeUserData(UserPersonaChangeRequestModel data) {
        InitProgress();

        new BaseLoader(new BaseLoader.ResponseListener() {
            @Override
            public void success(ConnectionModel bean) {

                // On success the user is returned to SettingsFragment; context must be a
                // MainActivity for the cast.
                Toast.makeText(context, context.getResources().getString(R.string.userdata_savedata), Toast.LENGTH_SHORT).show();
                ((MainActivity) context).startFragment(new SettingsFragment(), true);
                InitProgress();
            }
        }).execute(new UserPersonalDataChangeRequestStr().makeRequest(data));

    }


    private void SetUserData(UserPersonaResponseModel data) {

        userDataFragment.getName().setText(data.getName());
        userDataFragment.getEmail().setText(data.getEmail());

        // Only M and F check a button; other or missing values leave the radio group as it was.
        if (data.getGender() != null) {

            if (data.getGender().equals("M"))
                userDataFragment.getMale().setChecked(true);
            else if (data.getGender().equals("F"))
                userDataFragment.getFamale().setChecked(true);
        }

        String convertBirthday = data.getConvertBirthday();

        try {
            // Parts are read as day, month, year: "5.3.1990" selects year 1990, month 3 and day 5
            // where spinner items match exactly; unmatched parts keep their current selection.
            String[] arr = convertBirthday.split("\\.");

            // Year is matched first, so a string with fewer than three parts, such as "1990",
            // throws at arr[2] and the catch leaves all three spinners unchanged.
            for (int i = 0; i < userDataFragment.getmYear().getAdapter().getCount(); i++) {
                if (userDataFragment.getmYear().getAdapter().getItem(i).toString().equals(arr[2])) {
                    userDataFragment.getmYear().setSelection(i);
                    break;
                }
            }
            for (int i = 0; i < userDataFragment.getmMoth().getAdapter().getCount(); i++) {
                if (userDataFragment.getmMoth().getAdapter().getItem(i).toString().equals(arr[1])) {
                    userDataFragment.getmMoth().setSelection(i);
                    break;
                }
            }
            for (int i = 0; i < userDataFragment.getmDay().getAdapter().getCount(); i++) {
                if (userDataFragment.getmDay().getAdapter().getItem(i).toString().equals(arr[0])) {
                    userDataFragment.getmDay().setSelection(i);
                    break;
                }
            }
        } catch (IndexOutOfBoundsException e) {
            System.out.println(e.getMessage());
        }
    }

    private boolean isValidEmail(String email) {

        if (email.length() == 0)
            return true;

        Pattern pattern = Patterns.EMAIL_ADDRESS;
        return pattern.matcher(email).matches();

    }

    // Toggles the progress dialog: shows it if absent or hidden, dismisses it if showing.
    public void InitProgress() {

        if (Pdialog != null) {
            if (!Pdialog.isShowing()) {
                Pdialog = ProgressDialog.show(context, "", "Обновляем данные...");
            } else {
                Pdialog.dismiss();
            }
        } else {
            Pdialog = ProgressDialog.show(context, "", "Обновляем данные...");
        }
    }
}
