package Screens.workflows.CEwfs.Location;

import com.sirsi.hatwrapper.exchangelibrary.DayTime;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.controls.JComboBoxEx;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

/** A dialog for editing a start, end time and a weekday.
 */
public class DayTimeDlg  extends AbstractFieldDlg
{
    /**
     * Milliseconds in one day, 86,400,000; used to shift times that fall before startOfDay into
     * the following day and to wrap spinner values back into a single day.
     */
    private static final long A_DAY = 24 * 60 * 60 * 1000;

    private static final String ADD_TITLE  = new String(Translation.translate("$<add_new_time>"));
    private static final String EDIT_TITLE = new String(Translation.translate("$<modify_new_time>"));

    private JComboBoxEx   weekDays;
    private JSpinner        startTime;
    private JSpinner        endTime;
    private LocationFieldList   fieldList;
    private int              startOfDay;
    private int              startOfWeek;
    private Object inputField = null;

/** Creates a dialog to edit a DayTime.
 @param inputField input values.
 @param parent The parent of this dialog.
 @param fieldList
 @param startOfDay The number of milliseconds since midnight, for a new day to start.
 @param  startOfWeek
 */
    public DayTimeDlg(DayTime inputField, JComponent parent,
        LocationFieldList fieldList, int startOfDay, int startOfWeek)
    {
        super(inputField, parent, EDIT_TITLE);
        this.inputField = inputField;
        this.fieldList = fieldList;
        this.startOfDay = startOfDay;
        this.startOfWeek = startOfWeek;
    }

/** Creates a dialog to create a new DayTime.
 @param parent The parent of this dialog.
 @param fieldList
 @param startOfDay The number of milliseconds since midnight, for a new day to start.
 @param  startOfWeek
 */
    public DayTimeDlg(JComponent parent, LocationFieldList fieldList, int startOfDay, int startOfWeek)
    {
        super(parent, ADD_TITLE);
        this.fieldList = fieldList;
        this.startOfDay = startOfDay;
        this.startOfWeek = startOfWeek;
    }

    public void setField(Object field)
    {
        setNewField(field == null);
        setClickedOk(false);
        setTitle(field == null ? ADD_TITLE : EDIT_TITLE);
        if (field != null)
        {
            inputField = field;
            // The dialog edits a clone, so Cancel leaves the list entry untouched; inputField
            // keeps the original reference so onOk can skip it by identity when checking overlaps.
            this.field = ((DayTime) field).clone();
        }
        else
        {
            // A new entry starts as an empty range on startOfWeek at startOfDay; onOk rejects it
            // unless the user moves the end past the start.
            this.field = createDayTime(startOfWeek, startOfDay, startOfDay);
        }
    }
    
    /** create a DayTime
     @param weekDay
     @param fromTime
     @param toTime
     @return DayTime
     */
    protected DayTime createDayTime(int weekDay, int fromTime, int toTime)
    {
        return new DayTime(weekDay, fromTime, toTime);
    }

    /** On Ok, and the verification succeeded and should close the dialog.
     @return true to close the dialog
     */
    protected boolean onOk()
    {
        boolean verified = false;

        long start = ((Date)startTime.getValue()).getTime();
        long end   = ((Date)endTime.getValue()).getTime();
        /* The above getTime() relates to January 1, 1970 00:00:00 GMT; we're interested in the time of day.
         * The time zone is assumed to be the same.  (We won't worry whether the gregorian/julian switch
         * breaks the "same" from equal, Jan. 1, 1970.) */
        if (start < 0)
        {
            // A spinner date before the epoch (for example in a time zone east of GMT) comes back
            // negative; adding a day brings it into 0..A_DAY.
            start += A_DAY;
        }
        else if (start >= A_DAY)
        {
            // A day or more is wrapped back into the day, so a value is never stored as 24
            // hours or beyond.
            start %= A_DAY;
        }
        if (end < 0)
        {
            end += A_DAY;
        }
        else if (end >= A_DAY)
        {
            end %= A_DAY;
        }
        // The combo index is used directly as the week day, so label order must match the
        // numbering DayTime uses, with Sunday at 0.
        int weekDay = weekDays.getSelectedIndex();

        /* Convert start, end to a range where "midnight" isn't at the ends, for purposes of overlapping
         * with other date/times.  Using 8:00 - 13:00 and a startOfDay of 4:00, there would be no overlap
         * with a time of 20:00 - 03:00; but using midnight as the start of a day then they would
         * intersect, because the end is later than the start otherwise.
         */
        long actualStart = (start >= startOfDay) ?
            start : start + A_DAY;
        // With startOfDay at 4:00, an end of 3:00 becomes 27:00, so 20:00 - 03:00 is a valid range
        // that ends after it starts.
        long actualEnd = (end >= startOfDay) ?
            end : end + A_DAY;

        // An equal start and end is rejected too, so an empty range is never saved.
        if (actualStart < actualEnd)
        {
            boolean overlaps = false;
            Object [] list = fieldList.getFields();
            for (int i = 0; i < list.length && !overlaps; ++i)
            {
                DayTime dayTime = (DayTime) list[i];
                // Compared by reference; an equal but separate entry still counts as a possible
                // overlap.
                if (inputField != dayTime)
                {
                    /* If "dayTime" is the "inputField" that the dialog is trying to change, in other words
                     * it exists in the list and it should be modified, not be a candidate to overlap.
                     */
                    long dayTimeStart = (dayTime.getStartTime() >= startOfDay) ?
                        dayTime.getStartTime() : dayTime.getStartTime() + A_DAY;
                    long dayTimeEnd = (dayTime.getEndTime() >= startOfDay) ?
                        dayTime.getEndTime() : dayTime.getEndTime() + A_DAY;
                    // Ranges are half-open: 8:00 - 13:00 and 13:00 - 15:00 on the same day touch
                    // without overlapping. Entries on other week days never conflict.
                    overlaps = (weekDay == dayTime.getWeekDay() && actualStart < dayTimeEnd && actualEnd > dayTimeStart);
                }
            }
            // Only the wrapped start and end are stored, not the shifted values, so stored times
            // always stay within one day.
            if (!overlaps)
            {
                ((DayTime) field).setWeekDay(weekDay);
                ((DayTime) field).setStartTime((int) start);
                ((DayTime) field).setEndTime((int) end);
                verified = true;
            }
            else
            {
                JOptionPane.showMessageDialog(this, Translation.translate("$(18168)"), Translation.translate("$<error>"), JOptionPane.ERROR_MESSAGE);
            }
        }
        else
        {
            // Does not make sense to add a time that does not end after it starts
            JOptionPane.showMessageDialog(this, Translation.translate("$(17987)"), Translation.translate("$<error>"), JOptionPane.ERROR_MESSAGE);
        }
        // False keeps the dialog open after an error message so the user can correct the values.
        return verified;
    }

    /** Returns the content to be shown in the dialog.  The user should not add
     * the OK/Cancel content in this method.
     @return <CODE>javax.swing.JComponent</CODE> to be shown.
     */
    protected JComponent getContent()
    {
        int weekDay = ((DayTime) field).getWeekDay();
        int startTime = ((DayTime) field).getStartTime();
        int endTime = ((DayTime) field).getEndTime();

        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.insets = new Insets(5, 5, 5, 5);
        gc.gridx = 0;
        gc.gridy = 0;
        gc.weightx = 0;
        panel.add(new LabelField("$<day_of_week:1> "), gc);
        gc.gridx++;
        gc.weightx = 100;
        String [] labels = {
            Translation.translate("$<sunday:u>"),
            Translation.translate("$<monday:u>"),
            Translation.translate("$<tuesday:u>"),
            Translation.translate("$<wednesday:u>"),
            Translation.translate("$<thursday:u>"),
            Translation.translate("$<friday:u>"),
            Translation.translate("$<saturday:u>")
            };
        weekDays = new JComboBoxEx(labels);
        // The stored week day must be 0..6 to match the seven labels.
        weekDays.setSelectedIndex(weekDay);
        weekDays.setFont(FontPropertyFile.getVerifyfieldFont());
        panel.add(weekDays, gc);
        gc.gridx = 0;
        gc.gridy++;
        gc.weightx = 0;
        panel.add(new LabelField("$<start_time:1> "), gc);
        gc.gridx++;
        gc.weightx = 100;
        this.startTime = new JSpinner( new SpinnerDateModel() );
        // The stored time of day in milliseconds is read as an offset from the epoch; onOk
        // reverses this and corrects any negative result.
        this.startTime.setValue(new Date(startTime));
        this.startTime.setEditor( new MyDateEditor(this.startTime, DayTime.getDateFormat()) );
        panel.add(this.startTime, gc);
        gc.gridx = 0;
        gc.gridy++;
        gc.weightx = 0;
        panel.add(new LabelField("$<end_time:1> "), gc);
        gc.gridx++;
        gc.weightx = 100;
        this.endTime = new JSpinner( new SpinnerDateModel() );
        this.endTime.setValue(new Date(endTime));
        this.endTime.setEditor( new MyDateEditor(this.endTime, DayTime.getDateFormat()) );
        panel.add(this.endTime, gc);

        // Focus is requested later because the panel is not shown yet when it is returned.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                weekDays.requestFocus();
            }
        });
        return panel;
    }

    /** A subclass of DateEditor that assures the SpinnerModel is a SpinnerDateModel,
     * set the model's min and max values as we make the min and max values of the JFormattedTextField,
     * and set the JFormattedTextField's format.
     */
    private static class MyDateEditor extends JSpinner.DateEditor
    {
        MyDateEditor(JSpinner spinner, DateFormat df)
        {
            super(spinner);
            if (!(spinner.getModel() instanceof SpinnerDateModel))
            {
                // The formatter below keeps its minimum and maximum in the model, so any other
                // model type cannot be used.
                throw new IllegalArgumentException("model not a SpinnerDateModel");
            }
            SpinnerDateModel model = (SpinnerDateModel)spinner.getModel();
            DateFormatter dft = new DateEditorFormatter(model, df);
            DefaultFormatterFactory factory = new DefaultFormatterFactory(dft);
            JFormattedTextField ftf = getTextField();
            ftf.setEditable(true);
            ftf.setFormatterFactory(factory);
            getTextField().setFont(FontPropertyFile.getVerifyfieldFont());

            // Size the text field to fit the longer of the formatted start and end values.
            try
            {
                String startDate = dft.valueToString(model.getStart());
                String endDate = dft.valueToString(model.getEnd());
                ftf.setColumns(Math.max(
                                    startDate.length(),
                                    endDate.length()));
            }
            catch (ParseException ignored) {}
        }

        private class DateEditorFormatter extends DateFormatter
        {
            private final SpinnerDateModel model;

            DateEditorFormatter(SpinnerDateModel model, DateFormat df)
            {
                super(df);
                this.model = model;
            }

            /**
             * Bounds go to the spinner model, so limits set on the text field and the spinner's
             * own limits stay the same values.
             */
            public void setMinimum(Comparable min)
            {
                model.setStart(min);
            }

            public Comparable getMinimum()
            {
                return model.getStart();
            }

            public void setMaximum(Comparable max)
            {
                model.setEnd(max);
            }

            public Comparable getMaximum()
            {
                return model.getEnd();
            }
        }
    }
}
