package hec.dssgui;

import hec.heclib.dss.HecDSSFileAccess;
import hec.heclib.util.HecDouble;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.Timer;

/**
 * This class is the dialog which shows progress bars and updates them
 * periodically for the user
 *
 */
public class DssVueProgressBar extends JDialog
	implements ActionListener {

  /**
   * The progress bars run from 0 to 100, so every value set on them is a whole percentage.
   */
  protected JProgressBar _taskProgressBar;
  protected JProgressBar _overallProgressBar;
  protected JLabel filenameText;
  protected JLabel toFilenameText;
  protected JLabel stepText;
  protected JLabel statusText;
  protected JLabel timeLeftText;
  protected JLabel taskTimeText;
  protected JLabel totalTimeText;
  protected JLabel errorText;
  protected JButton cancelButton;
  protected JButton skipButton;

  protected Timer timer;
  protected int totalNumber;
  protected boolean firstDoneMessage = false;
  protected long startTime;
  protected long taskStart;
  protected int count;
  protected int _taskNumber;
  protected int _numberTasks;
  protected int _operation;
  protected String _taskName = "";
  /**
   * These one-element arrays are out-parameters that the status calls in getProgress fill in
   * place.
   */
  protected int[] numberRecs = new int[1];
  protected int[] currentRec = new int[1];
  protected int _numberErrors = 0;
  protected int _taskErrors = 0;
  protected int _numberDifferences = 0;
  /**
   * An integrity check that reports this many errors or more is shown as "more than" that count.
   */
  protected int _maximumErrors = 99999;
  protected boolean _done;  //indicates whether the operation is done
  /**
   * the ListSelection GUI which started the operation
   */
  protected ListSelection _listSelection;

  /**
   * Constructor
   * @param listSelection A ListSelection object which started the operation
   * @param operation an integer corresponding to a particular operation
   * @param numberTasks the number of tasks in the operation
   * @param title the title of the progress bar
   */
  public DssVueProgressBar(ListSelection listSelection, int operation,
                           int numberTasks, String title) {
    this(listSelection, operation, numberTasks, title, true);
  }

  /**
   * Constructor
   * @param listSelection A ListSelection object which started the operation
   * @param operation an integer corresponding to a particular operation
   * @param secondFile the name of a second file involved in the operation, if any
   * @param title the title of the progress bar
   */
  public DssVueProgressBar(ListSelection listSelection, int operation,
                           String secondFile, String title) {
    this(listSelection, operation, 1, title, secondFile, true);
  }

  /**
   * Constructor
   * @param listSelection A ListSelection object which started the operation
   * @param operation an integer corresponding to a particular operation
   * @param numberTasks the number of tasks in the operation
   * @param title the title of the progress bar
   * @param makeVisible True means the progress bar will be made visible
   */
  public DssVueProgressBar(ListSelection listSelection, int operation,
                           int numberTasks, String title, boolean makeVisible) {
    this(listSelection, operation, numberTasks, title, "", makeVisible);
  }

  /**
   * Constructor
   * @param listSelection A ListSelection object which started the operation
   * @param operation an integer corresponding to a particular operation
   * @param numberTasks the number of tasks in the operation
   * @param title the title of the progress bar
   * @param secondFile the name of a second file involved in the operation, if any
   * @param makeVisible True means the progress bar will be made visible
   */
  public DssVueProgressBar(ListSelection listSelection, int operation,
                           int numberTasks, String title, String secondFile,
                           boolean makeVisible) {
    // The dialog is non-modal, so the owning ListSelection stays usable while the operation runs.
    super(listSelection, false);

    _listSelection = listSelection;
    _operation = operation;
    _numberTasks = numberTasks;
    _taskNumber = 1;
    _numberErrors = 0;
    _taskErrors = 0;
    // The status is cleared before getProgress below reads the first counts for this operation.
    _listSelection._dataManager.clearStatus();
    _done = false;

    setTitle(title);

    // The window close button is ignored, so the dialog is hidden only by completion or by the
    // caller.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

    // This fills currentRec. For operations 2, 3, 9 and 10 the total it sets is replaced at once
    // by the record count, and for the rest by 1. Every later getProgress sets it to the reported
    // count.
    getProgress();
    if (operation == 2 ||
        operation == 3 ||
        operation == 9 ||
        operation == 10) {
      totalNumber = _listSelection._dataManager.numberRecords();
    }
    else {
      totalNumber = 1;
    }

    filenameText = new JLabel();
    filenameText.setText("File:                                      ");
    filenameText.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));

    toFilenameText = new JLabel();
    toFilenameText.setText("To:                                        ");
    toFilenameText.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));

    stepText = new JLabel();
    stepText.setText("Proecss:    ");
    stepText.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));

    statusText = new JLabel();
    statusText.setText("Status:        ");
    statusText.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));

    timeLeftText = new JLabel();
    timeLeftText.setText("Time Left:     ");
    timeLeftText.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));

    taskTimeText = new JLabel();
    taskTimeText.setText("Task Time:     ");
    taskTimeText.setBorder(BorderFactory.createEmptyBorder(0, 20, 5, 0));

    totalTimeText = new JLabel();
    totalTimeText.setText("Total Time:     ");
    totalTimeText.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));

    errorText = new JLabel();
    errorText.setText("   ");
    errorText.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));

    _taskProgressBar = new JProgressBar(0, 100);
    _taskProgressBar.setValue(0);
    if (_numberTasks > 1) {
      _taskProgressBar.setString("Task");
    }
    _taskProgressBar.setStringPainted(true);
    _taskProgressBar.setPreferredSize(new Dimension(320, 20));
    _overallProgressBar = new JProgressBar(0, 100);
    _overallProgressBar.setValue(0);
    _overallProgressBar.setString("Overall");
    _overallProgressBar.setStringPainted(true);
    _overallProgressBar.setPreferredSize(new Dimension(300, 20));

    cancelButton = new JButton("Cancel");
    cancelButton.addActionListener(this);
    skipButton = new JButton("Skip Task");
    skipButton.addActionListener(this);

    JPanel contentPane = new JPanel();
    contentPane.setLayout(new GridBagLayout());

    // Each row takes the next gridy, so optional rows that are left out leave no gap.
    int gridy = 0;
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy++;
    gbc.gridwidth = 2;
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    contentPane.add(filenameText, gbc);
    gbc.gridy = gridy++;
    contentPane.add(filenameText, gbc);
    if (_numberTasks > 1) {
      gbc.gridy = gridy++;
      contentPane.add(stepText, gbc);
    }
    if (secondFile.length() > 0) {
      toFilenameText.setText("To:            " + secondFile);
      gbc.gridy = gridy++;
      contentPane.add(toFilenameText, gbc);
    }
    gbc.gridy = gridy++;
    contentPane.add(statusText, gbc);
    gbc.gridy = gridy++;
    gbc.gridwidth = 1;
    contentPane.add(timeLeftText, gbc);
    // With several tasks, the task time sits in column 1 beside the time left.
    if (_numberTasks > 1) {
      gbc.gridx = 1;
      contentPane.add(taskTimeText, gbc);
      gbc.gridx = 0;
    }
    gbc.gridy = gridy++;
    gbc.gridwidth = 2;
    contentPane.add(totalTimeText, gbc);
    gbc.gridy = gridy++;
    contentPane.add(errorText, gbc);
    // These insets stay in gbc and apply to every component added after this point.
    gbc.insets = new Insets(6, 0, 0, 0);  //top, left, bottom, right
    gbc.gridy = gridy++;
    contentPane.add(_taskProgressBar, gbc);
    if (_numberTasks > 1) {
      gbc.gridy = gridy++;
      contentPane.add(_overallProgressBar, gbc);
    }
    JPanel panel = new JPanel();
    if (_numberTasks > 1) {
      panel.add(skipButton);
    }
    gbc.gridx = 1;
    gbc.gridy = gridy++;
    gbc.gridwidth = 1;
    gbc.insets = new Insets(15, 0, 0, 0);  //top, left, bottom, right
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.EAST;
    panel.add(cancelButton);
    contentPane.add(panel, gbc);

    contentPane.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
    if (_numberTasks > 1) {
      contentPane.setSize(new Dimension(600, 320));
    }
    else {
      contentPane.setSize(new Dimension(400, 300));
    }
    setContentPane(contentPane);

    _taskProgressBar.setValue(0);

    filenameText.setText("File:           " +
                         _listSelection._dataManager.DSSFileName());
    if (_numberTasks > 1) {
      stepText.setText("Process:    " + _taskName);
    }
    statusText.setText("Status:       " + "0" + "  of  " + totalNumber);

    pack();

    setLocation(100, 100);
    setVisible(makeVisible);
  }

  /**
   * Set the name of the task and number of errors
   * @param taskNumber the number of the task among several processes
   * @param numberErrors the number of errors in the process
   * @param taskName the name of the process (Open, compute, Copy back, etc.)
   */
  public void setTask(int taskNumber, int numberErrors, String taskName) {
    // This resets the per-task counters. The accumulated error count comes from the caller, and a
    // zero taskStart makes the next progress display restart the task clock.
    _listSelection.clearStatus();
    _taskNumber = taskNumber;
    _taskName = taskName;
    stepText.setText("Process:    " + _taskName);
    count = 0;
    taskStart = 0;
    _numberErrors = numberErrors;
    _taskErrors = 0;
    currentRec[0] = 0;
    displayProgress();
  }

  /**
   * Begin the operation
   */
  public void go() {
    // The timer fires actionPerformed every 200 ms, and any source that is not a button counts as
    // a tick. With zero start times, the clocks start at the first tick that reports a record, not
    // here.
    count = 0;
    startTime = 0;
    taskStart = 0;
    timer = new Timer(200, this);
    timer.start();
  }

  /**
   * Set the completion of operation
   * @param numberErrors the number of errors if a compute or copy back process
   */
  public void done(int numberErrors) {
    // done() calls displayProgress, which can call done() again on completion. This guard makes
    // the work run only once.
    if (_done) {
      return;
    }
    _done = true;
    if (timer != null) {
      timer.stop();
    }
    _numberErrors = numberErrors;
    // Setting the last task makes the overall bar and the completion test treat every task as
    // finished.
    _taskNumber = _numberTasks;
    _taskErrors = 0;
    if (_operation == 2 ||
        _operation == 3 ||
        _operation == 9 ||
        _operation == 10) {
      // These operations have no final status read, so the display is forced to show all records
      // processed.
      currentRec[0] = totalNumber;
    }
    else {
      getProgress();
    }
    if (_operation == 4) {
      if (_numberErrors == 0) {
        errorText.setText("Integrity check complete, no errors detected");
      }
      else {
        if (_numberErrors >= _maximumErrors) {
          errorText.setText(
              "Integrity check complete, mmore than " + _numberErrors +
              " errors found");
        }
        else {
          errorText.setText(
              "Integrity check complete, " + _numberErrors + " errors found");
        }
      }
    }
    displayProgress();
    _listSelection.setCursorDefault();
  }


  /**
   * getTotalValues
   *
   * @return int
   */
  public int getTotalValues() {
    return totalNumber;
  }

  /**
   * getCurrentValues
   *
   * @return int
   */
  public int getCurrentValues() {
    return currentRec[0];
  }

  /**
   * canceled
   */
  public void canceled() {
    // This only stops the timer. The dialog stays open, and telling the ListSelection is left to
    // the caller.
    timer.stop();
  }

  /**
   * Get the number of records to be processed and the progress
   */
  protected void getProgress() {
    // Each operation reads its status from a different source. Only the compare status gives
    // differences, and only the file-access status gives errors.
    if (_operation == 5) {
      _listSelection.getWriteStatus(numberRecs, currentRec);
    }
    else if (_operation == 7 || _operation ==
             1 || _operation == 8) {
      _listSelection.getDataManagerStatus(numberRecs, currentRec);
    }
    else if (_operation == 10) {
      int[] numberDiffs = new int[1];
      _listSelection.getCompareStatus(numberRecs, currentRec, numberDiffs);
      _numberDifferences = numberDiffs[0];
    }
    else {
      int[] numberErrors = new int[1];
      HecDSSFileAccess.processStatus(numberRecs, currentRec, numberErrors);
      _taskErrors = numberErrors[0];
    }
    totalNumber = numberRecs[0];
  }

  /**
   * Update the progress of the operation
   */
  public void updateProgress() {
    getProgress();
    displayProgress();
  }

  /**
   * Display and update the progress of the operation
   */
  protected void displayProgress() {
    // After the first completion this block is skipped, and later calls only repaint.
    if (!firstDoneMessage) {
      if (currentRec[0] > 0) {
        count++;
        if (startTime == 0) {
          startTime = (new Date()).getTime();
        }
        if (taskStart == 0) {
          taskStart = (new Date()).getTime();
        }
        // secondsLeft scales the elapsed task time by the fraction of records still to go. The
        // extra 600 ms rounds up before the integer division. Example: 10000 ms used, 250 of 1000
        // done gives (10000*3+600)/1000 = 30 s.
        int timeUsed = (int) ( (new Date()).getTime() - taskStart);
        int secondsLeft = (int) (timeUsed * ( (float) totalNumber /
                                             (float) currentRec[0] - 1.0) + 600) /
            1000;

        // the time estimate seems to get off for really long lists
        // put in a correction factor for greater than 200000 values

        if (totalNumber > 200000) {
          // Each 100000 records still to go adds 8 %. Example: 100000 of 300000 done gives 1.16,
          // so 50 s becomes 58 s.
          double fact = 1.0 + ( (totalNumber - currentRec[0]) / 100000.0) *
              0.08;
          secondsLeft = (int) (secondsLeft * fact);
        }

        StringBuffer timeString = new StringBuffer();
        formatTime(secondsLeft, timeString);
        timeLeftText.setText("Time Left:    " + timeString);
        timeString = new StringBuffer();
        int secondsUsed = timeUsed / 1000;
        formatTime(secondsUsed, timeString);
        if (_numberTasks > 0) {
          taskTimeText.setText("Task Time:  " + timeString);
        }
        timeString = new StringBuffer();
        timeUsed = (int) ( (new Date()).getTime() - startTime);
        secondsUsed = timeUsed / 1000;
        formatTime(secondsUsed, timeString);
        totalTimeText.setText("Total Time:  " + timeString);
      }
      // when first done message appears the timer can stop and the
      // operation cleans up

      if (currentRec[0] == totalNumber && _taskNumber == _numberTasks) {
        firstDoneMessage = true;
      }

      statusText.setText("Status:       " + currentRec[0] + "  of  " +
                         totalNumber);

      if (_numberTasks > 1) {
        // This assumes every task has the same record total. Example: task 2 of 3 at 50 of 200
        // gives 250/600, which is 41 %. A zero denominator skips the update.
        int progress = ( (_taskNumber - 1) * totalNumber + currentRec[0]);
        int denom = totalNumber * _numberTasks;
        if (denom > 0) {
          int progressPercent = 100 * progress / denom;
          if (progressPercent > 100) {
            progressPercent = 100;
          }
          _overallProgressBar.setString(progressPercent + "% Overall");
          _overallProgressBar.setValue(progressPercent);
        }
      }
      if (totalNumber > 0) {
        // The text shows the computed percentage, while a bar value over 100 is held at 99.
        int progress = currentRec[0] * 100 / totalNumber;
        if (_numberTasks > 1) {
          _taskProgressBar.setString(progress + "% Task");
        }
        else {
          _taskProgressBar.setString(progress + "%");
        }
        if (progress > 100) {
          progress = 99;
        }
        _taskProgressBar.setValue(progress);
      }
      if (totalNumber > 0) {
        double d = ( (double) currentRec[0] / (double) totalNumber) * 100;
        if (d > 100) {
          d = 99;
        }
        HecDouble percent = new HecDouble(d, 1);
        String mess = "  " + _taskName + ":  " + currentRec[0] + " of " +
            totalNumber +
            ";  Percent complete: " + percent.toString();
        // When the last task completes, operation 3 keeps the dialog open with a copy-back
        // message. Every other operation finishes and hides the dialog here.
        if (currentRec[0] >= totalNumber && _taskNumber == _numberTasks) {
          if (_operation == 3) {
            mess = "Copying squeezed file back...";
          }
          else {
            done(_numberErrors);
            setVisible(false);
          }
        }
        _listSelection.setCursorWait(mess);
      }
      if (_numberErrors > 0 || _taskErrors > 0) {
        // For operation 9 the errors count empty records, and only the per-task count is shown.
        if (_operation == 9) {
          if (_taskErrors > 0) {
            errorText.setText("Empty records (not copied):  " + _taskErrors);
          }
        }
        else {
          int numb = _numberErrors + _taskErrors;
          errorText.setText(numb + " errors detected.");
        }
      }
      // For operation 10 the difference count replaces any error text.
      if (_operation == 10) {
        errorText.setText(_numberDifferences + " differences found.");
      }
    }
    repaint();
  }

  /**
   * Format the time in seconds into hours, minutes, and seconds
   * @param timeInSeconds the time to convert into hours, minutes, and seconds
   * @param timeString a string buffer to hold the time string hh:mm:ss
   */
  public void formatTime(int timeInSeconds, StringBuffer timeString) {
    // Hours are not capped or wrapped. Example: 3725 gives 01:02:05, and 100 hours or more gives
    // three hour digits.
    int hours = timeInSeconds / (60 * 60);
    int minutes = (timeInSeconds - hours * 3600) / 60;
    int seconds = (timeInSeconds - (hours * 3600 + minutes * 60));

    if (hours < 10) {
      timeString.append("0");
    }
    timeString.append(Integer.toString(hours) + ":");
    if (minutes < 10) {
      timeString.append("0");
    }
    timeString.append(Integer.toString(minutes) + ":");
    if (seconds < 10) {
      timeString.append("0");
    }
    timeString.append(Integer.toString(seconds));
  }

  /**
   * handles events from the buttons
   * @param event - an ActionEvent
   */
  public void actionPerformed(ActionEvent event) {
    Object object = event.getSource();
    // Cancel stops the timer, but Skip leaves it running so progress continues into the next task.
    if (object == cancelButton) {
      canceled(); //stops the timer
      _listSelection.operationCanceled(_operation, false, 0);
    }
    else if (object == skipButton) {
      _listSelection.operationCanceled(_operation, true, 0);
    }
    else  //timer event - update time
    {
      updateProgress();
    }
  }

}
