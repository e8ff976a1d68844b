/*
 * Runs a quiz MIDlet built on LWUIT. A main menu leads to lists of question sets, timed
 * multiple-choice tests, saved tests, a score history, a concentration index report and paged
 * terms. Each question set is read from bundled text resources into questionsVector, whose
 * elements are either single Mcq questions or QuestionSetDICT blocks that group several questions
 * under one shared figure or passage; navigation walks it with currentQuestionsVector,
 * presentDICTQuestionNumber and the flat presentQuestionNumber. Finished and paused tests are kept
 * as four-line, tab-separated records in the RMS stores MYSCORE and SAVE, and their list screens
 * map list row i to record ID i+1. Screens are rebuilt by init methods into fields, and
 * actionPerformed routes each command by comparing the current form and the command with those
 * fields by identity, while worker threads for loading and result submission write the same shared
 * fields the screens read.
 */
package unnamed;

import com.sun.lwuit.ButtonGroup;
import com.sun.lwuit.Command;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Font;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.RadioButton;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.TextField;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import exception.UnsupportedMethodException;

import file.QsetFile;
import file.QuestionFile;
import file.QuestionFileCTDIType;
import file.QuestionFileType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

import question.CTText;
import question.ImageOrText;
import question.ImageText;
import question.Mcq;
import question.QuestionInterface;
import question.QuestionSetDICT;

public class MLearnDemo extends MIDlet implements ActionListener
{

	/**
	 * Question Sets Vector
	 */
	Vector qsetVector;
	
	/**
	 * Question Set list file
	 */
	static String QSETFILE = "mgQuiz.txt";
	/**
	 * Name of the record store holding one finished-test record per question set: a header line
	 * with file name, title and seconds taken, then lines of answer flags, attempt flags and
	 * per-question times, each value followed by a tab.
	 */
	static String MYSCORE = "myscore";
	/**
	 * Name of the record store of paused tests; its header line adds the 0-based question number
	 * after the time so LoadTest can reopen that question.
	 */
	static String SAVE = "savetest";
	/**
	 * Bundled text resources that initWordListForm, initFormulaForm and initTipsForm read line by
	 * line into their text forms.
	 */
	static String WORDLISTFILE = "wordlist.txt";
	static String FORMULAFILE = "formulas.txt";
	static String TIPSFILE = "tricks&tips.txt";
	/**
	 * Allowance per question in milliseconds; startTimer and initSplashForm multiply it by
	 * totalQuestions, so 7 questions allow 630000 ms.
	 */
	static int TIMEPERQUESTION = 90000;

	/**
	 * Current Question Set File
	 */
	QuestionFile currentQuestionFile;
	
	/**
	 * Questions
	 */
	Vector questionsVector;
	
	/**
	 * Index into questionsVector of the element being shown, which is either one Mcq or one
	 * QuestionSetDICT block.
	 */
	int currentQuestionsVector;
	
	/**
	 * Count of single questions across all blocks, raised once per parsed question line; it sizes
	 * userAns, userAttempt and timeTable.
	 */
	int totalQuestions;
	int totalTime;
	/**
	 * Zero-based number of the shown question in the flat numbering that runs through blocks; it
	 * indexes userAns, userAttempt and timeTable.
	 */
	int presentQuestionNumber;
	
	/**
	 * currentQuestion is the questionsVector element at currentQuestionsVector, while
	 * presentQuestion is the single question inside it that is on screen or was just answered.
	 */
	QuestionInterface currentQuestion;
	QuestionInterface presentQuestion;
	/**
	 * Index of the shown child inside a QuestionSetDICT block; it only has meaning while
	 * currentQuestion is such a block.
	 */
	int presentDICTQuestionNumber;
	
	/**
	 * True after the results form's guide command: startQuiz then shows the right answer in place
	 * of the options, and Next and Previous jump between questions whose userAns is 0.
	 */
	boolean guideMode;
	
	/**
	 * Commands
	 */
	private Command select;
	/**
	 * Filled from the server reply by initReportForm and charted next to currentAvgTime by
	 * initCommanGraphForm.
	 */
	float minAvgTime,avgTime;
	
	Command exit;
	Command yes;
	Command no;

	Command selectTest;
	Command back;
	
	Command next;
	Command gotoq;
	Command answ,save,fig,comtext,main;
	Command skip,gotoques,prev,view,viewGraph;
	Command submitResult;
	Command cbiReport;
	Command guide;
	Command delete;
	Command ok;
	Command pause;
	Command resume;

	List mainFormList;
	/**
	 * List Components
	 */
	List brmFormList;
	List subcatFormList;
	List qsetFormList;
	List quizmodeFormList;
	List myScoreFormList;
	List loadFormList;
	List cbiMainFormList;

	/**
	 * Midlet Froms
	 */
	Form mainForm;
	Form qsetForm;
	Form myScoreForm;
	Form loadForm;
	Form about;
	Form figtxt;
	Form disclaim;
	Form resForm;
	Form gotoForm;
	Form cbiMainForm;
	Form brmForm;

	/**
	 * Replaced by every startQuiz call; actionPerformed handles commands only from the newest
	 * instance because it compares forms by identity.
	 */
	TestForm testForm;

	TextForm cbiReportForm;
	TextForm cbiForm;
	
	TextSimpleForm splashForm;
	TextSimpleForm myScoreReportForm;
	TextSimpleForm reportForm;
	TextSimpleForm helpForm;
	TextSimpleForm saveTestForm;
	TextSimpleForm   wordListForm;
	TextSimpleForm   formulaForm;
	TextSimpleForm   tipsForm;

	GraphForm graphForm;
	GraphForm commanGraphForm;
	
	/**
	 * Input field and Radio Buttons
	 */
	TextField gotofld;
	RadioButton rb1;
	RadioButton rb2;
	RadioButton rb3;
	RadioButton rb4;
	ButtonGroup group;
	
	/**
	 * Per-question flags: userAns holds 1 for a correct choice and 0 for a wrong or skipped one,
	 * and userAttempt holds 1 once an option was submitted.
	 */
	int[] userAns;
	int[] userAttempt;
	
	//Percentile processing vars
	int correctAns;
	/**
	 * Totals copied by initResForm so that initCbiForm and SubmitThread can use them after the
	 * results form is shown.
	 */
	int attempt;
	float currentAvgTime;
	
	/**
	 * Raw body of the submission reply, parsed by initReportForm; it is kept so a later request
	 * can rebuild the report without posting again.
	 */
	String response;
	/**
	 * Page of the terms text that disclaimer builds, counted from 0.
	 */
	int dPageNo;
	/**
	 * Time is the elapsed test time, which the result texts treat as seconds; lastTime is its
	 * value at the last move, so Time - lastTime is the time spent on the question being left.
	 */
	int Time;
	int lastTime;
	/**
	 * Copy of Time taken by initResForm for the results text.
	 */
	int timeTaken;
	/**
	 * Seconds spent per question, added to on every move away from a question; the graph forms
	 * chart it and both record stores save it.
	 */
	int timeTable[];
	
	/**
	 * True once the current result has been posted and its report built.
	 */
	boolean submitted;
	/**
	 * Set true whenever a test is left (set list, load list, save, declined save, results without
	 * timeout) and false when startTimer begins counting.
	 */
	boolean deleteTimer;
	/**
	 * Cleared by initResForm right after it adds the time-over label.
	 */
	boolean TimeOver;
	/**
	 * Tells the graph form whether it was opened from a stored score report (true) or from the
	 * fresh results form (false); it chooses the Back target and hides the submit command for
	 * stored scores.
	 */
	boolean myScore;
	/**
	 * While true, startQuiz offers Resume instead of Pause and Next and Previous only show a
	 * reminder.
	 */
	boolean paused;
	
	/**
	 * Label placed at the top of each question form: the fresh label from startTimer during a
	 * test, or a question counter in guide mode.
	 */
	Label Tic;
	
	Thread timerThread;
	
	/**
	 * configHashTable is rebuilt before each hand-off to the manager, and isStartInstanceRunning
	 * lets startApp request the start screen only once.
	 */
	static Hashtable configHashTable;
	static boolean isStartInstanceRunning = false;
	
	/**
	 * Initializes LWUIT, applies the first theme found in /javaTheme.res, shows the splash image
	 * and blocks about one second by joining a SleepingThread before the commands and main menu
	 * are built. initCommands has to run before any form because forms attach those command
	 * objects and actionPerformed matches them by identity. Any failure, such as a missing
	 * resource, is printed and leaves the splash on screen.
	 */
	public void startMainApp() 
	{
		Display.init(this);
		try {
			
			Resources r = Resources.open("/javaTheme.res");
			UIManager.getInstance().setThemeProps(
				r.getTheme(r.getThemeResourceNames()[0]));
			Image splashImage=Image.createImage("/images/splash.png");
			Form splashScreen=new Form("");
			splashScreen.setLayout(new BorderLayout());
			Label splashLabel=new Label(splashImage);
			splashLabel.setAlignment(Label.CENTER);
			
			splashScreen.addComponent(BorderLayout.CENTER,splashLabel);
			splashScreen.show();
			SleepingThread sleeper = new SleepingThread(this, 1000);
			sleeper.start();
			// join returns once the sleeper has slept its interval, which is what holds the splash
			// on display.
			sleeper.join();
			sleeper = null;
			initCommands();
			initMainFormList();
			initMainForm();	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Thread that only sleeps for its interval in milliseconds; callers wait for it with join to
	 * keep a screen showing for that long.
	 */
	private static class SleepingThread extends Thread
	{
		private int timeInterval;
		private final MLearnDemo demo;
		public SleepingThread(MLearnDemo demo, int timeInterval)
		{
			this.demo = demo;
			this.timeInterval = timeInterval;
		}
		public void run()
		{
			synchronized(this)
			{
				try
				{
					sleep(timeInterval);
					notify();
				}
				catch(Exception e)
				{

				}
			}
		}
	}
	
	//this form would be shown while entering into the midlet.
	public void initMainForm()
	{

			// A new main menu is built on every call; its list rows 0 to 6 match the branches of
			// mainFormSelect.
			mainForm = new Form("mgQuizSportsPart2");
			mainForm.setMenuTransitions(null, null);
			mainForm.setLayout(new BorderLayout());
			initMainFormList();
			mainForm.addComponent(BorderLayout.CENTER,mainFormList);
			mainForm.addCommand(select);
			mainForm.setCommandListener(this); 
			mainForm.show();
	}
	
	public void initMainFormList()
	{
		// The order of these labels is the contract with mainFormSelect: Start 0, Save 1, Score 2,
		// Help 3, About 4, Terms 5, Exit 6.
		mainFormList = new MyList(this, new String[]{"Start","Save","Score","Help","About","Terms","Exit"});
		mainFormList.getStyle().setFont(Font.createSystemFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
		mainFormList.setListCellRenderer(new MyRenderer());
		mainFormList.setFixedSelection(1);
	}
	
	public void initWordListForm()
	{
		// Reads the word list resource and shows it as a text form in which each non-empty line is
		// one entry followed by a "\n" entry.
		Vector printString = new Vector();
		InputStream is = null;
		StringBuffer b = new StringBuffer();
		int i=0;
		try
		{
			is = getClass().getResourceAsStream(WORDLISTFILE);
			int chi = 0;
			// A line is stored only when its '\n' arrives, so text after the last newline is not
			// added.
			while((chi =is.read() ) !=-1)
			{
				// Carriage returns are skipped so CRLF and LF files give the same lines.
				if(chi == 13)
					continue;
				if(chi == '\n')
				{   
					// Blank lines add no entry.
					if(b == null || b.length() ==0)
						continue;
					if(i > 0)
					{  
						printString.addElement(b.toString());
						printString.addElement("\n");
					}//condition
					i++;
					b = new StringBuffer();
				}//condition
				else
				{
					// Each byte is taken as one character.
					b.append((char)chi);
					i++;
				}
			}//while
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(is != null)is.close();
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}//finally

		String[] printable = new String[printString.size()];
		for(int loop = 0; loop < printString.size();loop++)
		{
			printable[loop] = printString.elementAt(loop).toString();
		}
		wordListForm=new TextSimpleForm("WordList",printable);
		wordListForm.setMenuTransitions(null,null);
		wordListForm.setLayout(new BorderLayout());
		
		wordListForm.addCommand(ok);
		wordListForm.addCommand(main);
		wordListForm.addCommand(exit);
		wordListForm.setCommandListener(this);
		wordListForm.show();
	}
	
	public void initFormulaForm()
	{
		
		// Same line reading as initWordListForm, applied to the formulas resource.
		Vector printString = new Vector();
		InputStream is = null;
		StringBuffer b = new StringBuffer();
		int i=0;
		try
		{
			is = getClass().getResourceAsStream(FORMULAFILE);
			int chi = 0;
			while((chi =is.read() ) !=-1)
			{
				if(chi == 13)
					continue;
				if(chi == '\n')
				{   
					if(b == null || b.length() ==0)
						continue;
					if(i > 0)
					{  
						printString.addElement(b.toString());
						printString.addElement("\n");
					}//condition
					i++;
					b = new StringBuffer();
				}//condition
				else
				{
					b.append((char)chi);
					i++;
				}
			}//while
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(is != null)is.close();
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}//finally

		String[] printable = new String[printString.size()];
		for(int loop = 0; loop < printString.size();loop++)
		{

			 printable[loop] = printString.elementAt(loop).toString();
		}
		formulaForm=new TextSimpleForm("Formulas",printable);
		formulaForm.setMenuTransitions(null,null);
		formulaForm.setLayout(new BorderLayout());
		
		formulaForm.addCommand(ok);
		formulaForm.addCommand(main);
		formulaForm.addCommand(exit);
		formulaForm.setCommandListener(this);
		formulaForm.show();
	}
	
	public void initTipsForm()
	{
		// Same line reading as initWordListForm, applied to the tips resource.
		Vector printString = new Vector();
		InputStream is = null;
		StringBuffer b = new StringBuffer();
		int i=0;
		try
		{
			is = getClass().getResourceAsStream(TIPSFILE);
			int chi = 0;
			while((chi =is.read() ) !=-1)
			{
				if(chi == 13)
					continue;
				if(chi == '\n')
				{   
					if(b == null || b.length() ==0)
						continue;
					if(i > 0)
					{  
						printString.addElement(b.toString());
						printString.addElement("\n");
					}//condition
					i++;
					b = new StringBuffer();
				}//condition
				else
				{
					b.append((char)chi);
					i++;
				}
			}//while
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(is != null)is.close();
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}//finally

		String[] printable = new String[printString.size()];
		for(int loop = 0; loop < printString.size();loop++)
		{
			printable[loop] = printString.elementAt(loop).toString(); 
		
		}
		tipsForm=new TextSimpleForm("Tips & Tricks",printable);
		tipsForm.setMenuTransitions(null,null);
		tipsForm.setLayout(new BorderLayout());
		
		tipsForm.addCommand(ok);
		tipsForm.addCommand(main);
		tipsForm.addCommand(exit);
		tipsForm.setCommandListener(this);
		tipsForm.show();
	}
	
	public void initQsetForm()
	{
		// Marks any running test as left, then shows the list of question sets.
		deleteTimer = true;
		qsetForm = new Form("mgQuizSportsPart2");
		qsetForm.setMenuTransitions(null, null);
		qsetForm.setLayout(new BorderLayout());
		
		initQsetFormList(QSETFILE);		
				
		qsetForm.addComponent(BorderLayout.CENTER,qsetFormList);
		qsetForm.addCommand(selectTest);
		qsetForm.addCommand(exit);
		qsetForm.addCommand(back);
		qsetForm.setCommandListener(this);
		
		qsetForm.show();
	}
	
	public void initQsetFormList(String filename)
	{
		// Reads the set index resource, whose lines hold a file name and a title each ended by a
		// tab, and orders the sets so those without a stored score come first in file order,
		// followed by those with a score in record order. When the resource is missing the null
		// stream raises a NullPointerException, which shows the information dialog; other failures
		// are swallowed and leave qsetFormList as it was.
		Vector option = new Vector();
		qsetVector = new Vector();
		RecordStore recordStore =  null;
		try
		{
			InputStream is = getClass().getResourceAsStream(filename);
			StringBuffer b = new StringBuffer();
			int i=0;
			int chi = 0;
			while((chi = is.read() ) !=-1)
			{
				char ch=(char) chi;
				if(ch == '\n')
				{   
					// The newline is appended before the checks, so a line is never empty here and
					// every stored entry ends with '\n'.
					b.append(ch);
					if(b == null || b.length() ==0)
					continue;
					if(i > 0)
					{  
						option.addElement(b.toString());
					}//condition
					i++;
					b = new StringBuffer();
				}//condition
				else
				{
					b.append(ch);
					i++;
				}
				
			}//while
			
			is.close();
			
			if(option.size() > 0)
			{
				// Opening with create set to true makes the store on first use, so a first run
				// sees zero records and takes the plain branch below.
				recordStore=RecordStore.openRecordStore(MYSCORE,true,RecordStore.AUTHMODE_PRIVATE,false);
				int noOfRecords = recordStore.getNumRecords();
				if(noOfRecords > 0)
				{
					Vector attempted = new Vector();
					Vector unattempted = new Vector();
					//flagged question set, set to 1 if that question set is attempted
					int[] attempts = new int[option.size()];
					//initializing the attempts array to zero
					for(int j = 0; j < attempts.length; j++)
						attempts[j] = 0;
					// Record IDs are visited from 1 to n; the delete command and initResForm keep
					// the IDs contiguous.
					int k = 1;
					while(k <= noOfRecords)
					{
						try
						{
							String recordEntry  = new String(recordStore.getRecord(k));
							int p1 = recordEntry.indexOf("\t");
							String recordFileName = recordEntry.substring(0,p1);
							for(int j = 0; j < option.size(); j++)
							{
								String vectorEntry = option.elementAt(j).toString();
								p1 = vectorEntry.indexOf("\t");
								String vectorFileName = vectorEntry.substring(0,p1);
								// A set matches a score record when the text before the first tab
								// is equal in both; attempts[j] marks it so it is left out of the
								// unattempted group.
								if(vectorFileName.equals(recordFileName))
								{
									attempted.addElement(vectorEntry);
									attempts[j] = 1;
									
								}//condition selected line 
							}//inner for
							k++;
						}catch(InvalidRecordIDException ire)
						{
							ire.printStackTrace();
						}
					}//outer while
					
					for(int j = 0; j < attempts.length; j++)
					{
						if(attempts[j] == 0)
							unattempted.addElement(option.elementAt(j).toString());
					}
					k = 0;
					for(int l = 0; l < unattempted.size(); l++)
					{
						String str = unattempted.elementAt(l).toString();
						int p1 = str.indexOf("\t");
						String qsetFileName = str.substring(0,p1);
						int p2 = str.indexOf("\t",p1+1);
						String qsetFileTitle = str.substring(p1+1,p2);
						// The title is what the list shows and the file name is what
						// qsetFormSelect loads.
						qsetVector.addElement(new QuestionFile(qsetFileName,qsetFileTitle));
						k++;
						
					}
					for(int l = 0; l < attempted.size(); l++)
					{
						String str = attempted.elementAt(l).toString();
						int p1 = str.indexOf("\t");
						String qsetFileName = str.substring(0,p1);
						int p2 = str.indexOf("\t",p1+1);
						String qsetFileTitle = str.substring(p1+1,p2);
						qsetVector.addElement(new QuestionFile(qsetFileName,qsetFileTitle));
						k++;
					}	
				}
				else
				{
					int len = option.size();
					for(int j = 0; j < len; j++)
					{
						String str = option.elementAt(j).toString();
						int p1 = str.indexOf("\t");
						String qsetFileName = str.substring(0,p1);
						int p2 = str.indexOf("\t",p1+1);
						String qsetFileTitle = str.substring(p1+1,p2);
						qsetVector.addElement(new QuestionFile(qsetFileName,qsetFileTitle));
					}
				}
				int l = qsetVector.size();
				String qsets[] = new String[l];
				// Row k of the list is element k of qsetVector, which qsetFormSelect relies on
				// when it maps the selection back.
				for(int k = 0; k < l; k++)
				{
					qsets[k] = ((QuestionFile)qsetVector.elementAt(k)).getFileTitle();
				}
				
				qsetFormList = new MyList(this,qsets);
				qsetFormList.setListCellRenderer(new MyRenderer());
				qsetFormList.setFixedSelection(1);
					
			}
			else
			{
				// An index with no lines leaves the list unset and only shows this dialog.
				Dialog.show("Information!","No Question Sets Here!",5,null,null,null,2000);
			}
			
		}
		catch(NullPointerException np)
		{
			Dialog.show("Information!","No Question Sets Here!",5,null,null,null,2000);
		}
		catch(Exception e)
		{
			
		}
		finally
		{
			if(recordStore!=null)
			{
				try
				{
				recordStore.closeRecordStore();
				}
				catch(RecordStoreNotOpenException rsnoe)
				{
					rsnoe.printStackTrace();
				}
				catch(RecordStoreException rse)
				{
					rse.printStackTrace();
				}
			}
		}		
	}
	
	public void initMyScoreForm()
	{
		// Shows one row per stored score; the empty list created here stays in place when
		// initMyScoreFormList finds no records or fails.
		myScoreForm=new Form("Score");
		myScoreForm.setMenuTransitions(null,null);
		myScoreForm.setLayout(new BorderLayout());
		myScoreFormList=new MyList(this);
		initMyScoreFormList();
		myScoreForm.addComponent(BorderLayout.CENTER,myScoreFormList);
		myScoreForm.addCommand(selectTest);
		myScoreForm.addCommand(exit);
		myScoreForm.addCommand(back);
		myScoreForm.setCommandListener(this);
		myScoreForm.show();
	}

	public void initMyScoreFormList()
	{
		// Lists the title field of each MYSCORE record in record ID order, so row i corresponds to
		// record i+1 in myScoreFormSelect. Example: a header "set1.txt\tSports\t125\t" gives the
		// row "Sports".
		RecordStore recordStore=null;
		Vector option = new Vector();
		try
		{
			recordStore=RecordStore.openRecordStore(MYSCORE,true,RecordStore.AUTHMODE_PRIVATE,false);
			int noOfRecords = recordStore.getNumRecords();
			if(noOfRecords > 0)
			{
				for(int i = 1;i <= noOfRecords;i++)
				{
					String recordString  = new String(recordStore.getRecord(i));
					int p1 = recordString.indexOf("\t");
					int p2 = recordString.indexOf("\t",p1+1);
					String recordFileTitle = recordString.substring(p1+1,p2);
					option.addElement(recordFileTitle);
				}
				int l = option.size();
				String qsets[] = new String[l]; 
				for(int k = 0; k < l; k++)
					qsets[k] = (String)option.elementAt(k);
				myScoreFormList = new MyList(this,qsets);
				myScoreFormList.setListCellRenderer(new MyRenderer());
				myScoreFormList.setFixedSelection(1);
				
			}
			else
				Dialog.show("Information!","No Data Here.",5,null,null,null,2000);
		}
		catch(Exception e)
		{
			
		}
		finally
		{
			if(recordStore!=null)
			{
				try
				{
					recordStore.closeRecordStore();
				}
				catch(RecordStoreNotOpenException rsnoe)
				{
					rsnoe.printStackTrace();
				}
				catch(RecordStoreException rse)
				{
					rse.printStackTrace();
				}
			}
		}
		
	}
	
	public void initLoadForm()
	{
		// Marks any running test as left before showing the saved tests.
		deleteTimer = true;
		loadForm = new Form("Load Quiz");
		loadForm.setMenuTransitions(null,null);
		loadForm.setLayout(new BorderLayout());
		loadFormList = new MyList(this);
		
		initLoadFormList();
		loadForm.addComponent(BorderLayout.CENTER,loadFormList);
		loadForm.addCommand(selectTest);
		loadForm.addCommand(exit);
		loadForm.addCommand(back);
		loadForm.addCommand(delete);
		loadForm.setCommandListener(this);
		loadForm.show();
	}

	public void initLoadFormList()
	{
		// Works like initMyScoreFormList on SAVE: each row shows the second header field, the set
		// title, and row i maps to record i+1 for loadFormSelect and the delete command.
		RecordStore recordStore=null;
		Vector option = new Vector();
		try
		{
			recordStore=RecordStore.openRecordStore(SAVE,true,RecordStore.AUTHMODE_PRIVATE,false);
			int noOfRecords = recordStore.getNumRecords();
			if(noOfRecords > 0)
			{
				for(int i = 1;i <= noOfRecords;i++)
				{
					String recordString  = new String(recordStore.getRecord(i));
					int p1 = recordString.indexOf("\t");
					int p2 = recordString.indexOf("\t",p1+1);
					String recordFileName = recordString.substring(p1+1,p2);
					option.addElement(recordFileName);
				}
				int l = option.size();
				String qsets[] = new String[l];
				for(int k = 0; k < l; k++)
					qsets[k] = (String)option.elementAt(k);
					loadFormList = new MyList(this,qsets);
					loadFormList.setListCellRenderer(new MyRenderer());
					loadFormList.setFixedSelection(1);
			}
			else
				Dialog.show("Information!","No Data Here.",5,null,null,null,2000);
		}
		catch(Exception e)
		{
			
		}
		finally
		{
			if(recordStore!=null)
			{
				try
				{
					recordStore.closeRecordStore();
				}
				catch(RecordStoreNotOpenException rsnoe)
				{
					rsnoe.printStackTrace();
				}
				catch(RecordStoreException rse)
				{
					rse.printStackTrace();
				}
			}
		}
		
	}

	public void initCbiMainForm()
	{
		// Shows the same list of stored scores as the score screen, but a selection leads through
		// cbiMainFormSelect to the CBI report.
		cbiMainForm = new Form("CBI Index");
		cbiMainForm.setMenuTransitions(null,null);
		cbiMainForm.setLayout(new BorderLayout());
		cbiMainFormList=new MyList(this);
		initCbiMainFormList();
		cbiMainForm.addComponent(BorderLayout.CENTER,cbiMainFormList);
		cbiMainForm.addCommand(selectTest);
		cbiMainForm.addCommand(exit);
		cbiMainForm.addCommand(back);
		cbiMainForm.setCommandListener(this);
		cbiMainForm.show();
	}

	public void initCbiMainFormList()
	{
		RecordStore recordStore=null;
		Vector option = new Vector();
		try
		{
			recordStore=RecordStore.openRecordStore(MYSCORE,true,RecordStore.AUTHMODE_PRIVATE,false);
			int noOfRecords = recordStore.getNumRecords();
			if(noOfRecords > 0)
			{
				for(int i = 1;i <= noOfRecords;i++)
				{
					String recordString  = new String(recordStore.getRecord(i));
					int p1 = recordString.indexOf("\t");
					int p2 = recordString.indexOf("\t",p1+1);
					String recordFileTitle = recordString.substring(p1+1,p2);
					option.addElement(recordFileTitle);
				}
				int l = option.size();
				String qsets[] = new String[l];
				for(int k = 0; k < l; k++)
					qsets[k] = (String)option.elementAt(k);
				cbiMainFormList = new MyList(this,qsets);
				cbiMainFormList.setListCellRenderer(new MyRenderer());
				cbiMainFormList.setFixedSelection(1);
			}
			else
				Dialog.show("Information!","No Data Here.",5,null,null,null,2000);
		}
		catch(Exception e)
		{
			
		}
		finally
		{
			if(recordStore!=null)
			{
				try
				{
					recordStore.closeRecordStore();
				}
				catch(RecordStoreNotOpenException rsnoe)
				{
					rsnoe.printStackTrace();
				}
				catch(RecordStoreException rse)
				{
					rse.printStackTrace();
				}
			}
		}		
	}
	
	public void initMyScoreReportForm(String recordString)
	{
		// Rebuilds the summary of one MYSCORE record. The record is split at its first four
		// newlines into header, answer flags, attempt flags and times; the question count is the
		// number of non-tab characters in the answer line, which equals the number of flags
		// because each flag is one digit. Example: answers "1\t0\t1\t\n", attempts "1\t1\t0\t\n"
		// and header time 125 give 3 questions, 2 attempted, 2 correct, "2.5 min." and an average
		// of 41.666668 secs.
		Vector printString = new Vector();
		int p1 =recordString.indexOf("\n");
		String questionDetail = recordString.substring(0,p1+1);
		int p2 =recordString.indexOf("\n",p1+1);
		String answerDetail = recordString.substring(p1+1,p2+1);
		int p3 = recordString.indexOf("\n",p2+1);
		String attemptDetail = recordString.substring(p2+1,p3+1);
		int p4 = recordString.indexOf("\n",p3+1);
		String timeDetail = recordString.substring(p3+1,p4);
		int q1 = questionDetail.indexOf("\t");
		int q2 = questionDetail.indexOf("\t",q1+1);
		// questionFileName -->>questionDetail.substring(0,q1)
		String title = questionDetail.substring(q1+1,q2);	
		
		int tq = 0;
		for(int i = 0; answerDetail.charAt(i) !='\n'; )
		{
			if(answerDetail.charAt(i++) !='\t')
				tq++;
		}//counting no. of questions

		int i = 0,p=0,q=0,cor = 0;
		while (i<tq)
		{
			q=answerDetail.indexOf("\t",p);//getting index of next \t
			if(Integer.parseInt(answerDetail.substring(p,q))==1)
			{
				cor++;
			}//condition
			
			p=q+1;
			i++;
		}//while
			
		i = 0;p=0;q=0;
		int att = 0;
		while (i<tq)
		{
			q=attemptDetail.indexOf("\t",p);//getting index of next \t
			if(Integer.parseInt(attemptDetail.substring(p,q))==1)
			{
				att++;
			}
			p=q+1;
			i++;
		}//while
		
		i = 0;p=0;q=0;
		// timeTable is overwritten with the stored times so that the Analysis command on this
		// report charts this record.
		timeTable = new int[tq];
		while(i<tq)
		{
			q=timeDetail.indexOf("\t",p);
			timeTable[i] =  Integer.parseInt(timeDetail.substring(p,q));
			p=q+1;
			i++;
		}//while
		
		int q3 = questionDetail.indexOf("\t",q2+1);
		// The third header field is the total time written by initResForm.
		int ttt =  Integer.parseInt(questionDetail.substring(q2+1,q3));

		printString.addElement("\n");
		printString.addElement("\n");
		printString.addElement("Total Questions: "+tq);
		printString.addElement("\n");
		printString.addElement("Attempted Questions: "+att);
		printString.addElement("\n");
		printString.addElement("Correct Answers: "+cor);
		printString.addElement("\n");
		// Minutes and the remaining seconds are joined by a dot, so 125 seconds read "2.5".
		printString.addElement("Total Time Taken: "+ttt/60+"."+ttt%60+" min.");
		printString.addElement("\n");
		printString.addElement("Average Time Per Question: "+(float) ttt / tq+" secs");
		printString.addElement("\n");
		
		//generating the printable 
		String[] printable = new String[printString.size()];
		for(int loop = 0; loop < printString.size();loop++)
		{
			printable[loop] = printString.elementAt(loop).toString();
		}//for
		
		//creating text form
		//sets ques set name as title
		myScoreReportForm=new TextSimpleForm(title, printable);
		myScoreReportForm.setMenuTransitions(null,null);
		myScoreReportForm.setLayout(new BorderLayout());
		
		myScoreReportForm.addCommand(ok);
		myScoreReportForm.addCommand(exit);
		myScoreReportForm.addCommand(main);
		myScoreReportForm.addCommand(viewGraph);
		myScoreReportForm.setCommandListener(this);
		myScoreReportForm.show();
	}

	public void initCbiReportForm(String recordString)
	{
		// Parses a MYSCORE record the same way as initMyScoreReportForm and, for 10 or more
		// questions, shows the CBI from cbiIndex with an explanation; shorter sets get a notice
		// instead.
		Vector printString = new Vector();
		int p1 =recordString.indexOf("\n");
		String questionDetail = recordString.substring(0,p1+1);
		int p2 =recordString.indexOf("\n",p1+1);
		String answerDetail = recordString.substring(p1+1,p2+1);
		int p3 = recordString.indexOf("\n",p2+1);
		String attemptDetail = recordString.substring(p2+1,p3+1);
		int p4 = recordString.indexOf("\n",p3+1);
		String timeDetail = recordString.substring(p3+1,p4);
		int q1 = questionDetail.indexOf("\t");
		int q2 = questionDetail.indexOf("\t",q1+1);
		String title = questionDetail.substring(q1+1,q2);
		int tq = 0;
		for(int i = 0; answerDetail.charAt(i) !='\n'; )
		{
			if(answerDetail.charAt(i++) !='\t')
				tq++;
		}//for-counting no. of questions
		// Only sets of 10 or more questions reach cbiIndex, matching the check in initCbiForm.
		if(tq > 9)
		{
			int userans[] = new int[tq];
			int i = 0,p=0,q=0,cor = 0;
			while (i<tq)
			{
				q=answerDetail.indexOf("\t",p);
				userans[i] = Integer.parseInt(answerDetail.substring(p,q));
				
				//compute correct answers
					if(userans[i]==1)
					cor++;
				p=q+1;
				i++;
			}//while
			
			i = 0;p=0;q=0;
			int att = 0;
			while (i<tq)
			{
				 q=attemptDetail.indexOf("\t",p);
				if(Integer.parseInt(attemptDetail.substring(p,q))==1)
				{
					att++;
				}
				p=q+1;
				i++;
			}//while
			
			int q3 = questionDetail.indexOf("\t",q2+1);
			int te =  Integer.parseInt(questionDetail.substring(q2+1,q3));
			
			float cbi = cbiIndex(userans,cor,att);
			
			printString.addElement("Your CBI Score: "+cbi);
			printString.addElement("\n");
			printString.addElement("CBI (Concentration Breakdown Index) - This is proprietary scoring technique which does a comprehensive analysis of the test takers ability by evaluating his performance on various factors like Mental Concentration, Physical Fatigue, Time Pressure etc, rather than just evaluating him on correct and incorrect answers.");
			printString.addElement("\n");
			printString.addElement("The value of the CBI ranges from 4.59 (Best Score) to 9.33 (Worst Score). Better your CBI score and max your exams!");
		}//condition
		else
			printString.addElement("Sorry Concentration Breakdown Index can not be applied to this Question Set.");
		//generating the printable 
		String[] printable = new String[printString.size()];
		for(int loop = 0; loop < printString.size();loop++)
		{
			printable[loop] = printString.elementAt(loop).toString();
			
		}//for
		
		cbiReportForm=new TextForm(title, printable);
		cbiReportForm.setMenuTransitions(null,null);
		cbiReportForm.setLayout(new BorderLayout());
		cbiReportForm.addCommand(ok);
		cbiReportForm.addCommand(exit);
		cbiReportForm.addCommand(main);
		cbiReportForm.setCommandListener(this);
		cbiReportForm.show();
	}//initCbiReportForm

	public void initSaveTestForm()
	{
		// Asks whether to keep the test; the blank entries push the question down the form, and
		// Yes and No are handled in actionPerformed.
		Vector printString = new Vector();
	
		printString.addElement("\n");
		printString.addElement("\n");
		printString.addElement("\n");
		printString.addElement("\n");
		printString.addElement("\n");
		printString.addElement("\n");
		printString.addElement("Do you want to save the Quiz?");
		//generating the printable 
		String[] printable = new String[printString.size()];
		for(int loop = 0; loop < printString.size();loop++)
		{
			printable[loop] = printString.elementAt(loop).toString();
		}
		
		//creating text form
		saveTestForm=new TextSimpleForm("Save Quiz", printable);
		saveTestForm.setMenuTransitions(null,null);
		saveTestForm.setLayout(new BorderLayout());
		
		saveTestForm.addCommand(yes);
		saveTestForm.addCommand(no);
		saveTestForm.setCommandListener(this);
		saveTestForm.show();
	}
	
	public void initSplashForm(String title)
	{
		// Shown by LoadQuestionSet while its sleeper runs; it also sets totalTime from
		// totalQuestions.
		Vector printString = new Vector();
		printString.addElement("\n");
		printString.addElement("\n");
		printString.addElement("\n");
		printString.addElement("\n");
		printString.addElement("\n");
		printString.addElement("\n");
		// Total time is in milliseconds. 10 questions * 90000 = 900000 ms, shown as 15 min.
		totalTime = totalQuestions * TIMEPERQUESTION;
		// Integer division drops partial minutes, so 7 questions give 630000 ms and show as 10
		// min.
		printString.addElement("     Total Time: " + totalTime/60000 +" min.");
		printString.addElement("\n");
		printString.addElement("     Total Questions: " + totalQuestions);
		printString.addElement("\n");
		String[] printable = new String[printString.size()];
		for(int i = 0; i < printString.size(); i++)
		{
			printable[i] = printString.elementAt(i).toString();
		}
		// No commands are added; the loader replaces this form with the first question once the
		// sleeper ends.
		splashForm = new TextSimpleForm(title,printable);
		splashForm.setMenuTransitions(null,null);
		splashForm.setLayout(new BorderLayout());
		
		splashForm.setCommandListener(this);
		splashForm.show();
	}

	public void initResForm()
	{
		// Ends a test: totals the flags, shows the results form and then writes the result into
		// MYSCORE. The form appears before the record is written and store failures are swallowed,
		// so the screen shows even when the score is not kept.
		timeTaken=Time;
		int correct = 0;
		int attempts= 0;
		for(int i = 0; i < userAns.length; i++)
		{
			if(userAns[i]==1)
				correct++;
			if(userAttempt[i]==1)
				attempts++;
		}//condition
		attempt = attempts;
		correctAns = correct;
		// A new result has not been posted yet.
		submitted = false;
		// Seconds per question, e.g. Time 300 over 12 questions gives 25.0; SubmitThread posts it
		// and initCommanGraphForm charts it.
		currentAvgTime = (float) Time / userAns.length;
		totalTime = 0;
		Vector printString = new Vector();
		printString.addElement("\n");
		printString.addElement("\n");
		printString.addElement("Total Questions: "+ totalQuestions);
		printString.addElement("\n");
		printString.addElement("Attempted Questions: "+ attempts);
		printString.addElement("\n");
		printString.addElement("Correct Answers: "+correct);
		printString.addElement("\n");
		printString.addElement("Total Time Taken: "+ timeTaken/60 +"."+timeTaken%60+" min.");
		printString.addElement("\n");
		printString.addElement("Average Time Per Question: "+(float)timeTaken/totalQuestions+" secs");
		printString.addElement("\n");
		String[] printable = new String[printString.size()];
		for(int loop = 0; loop < printString.size(); loop++)
		{
			printable[loop] = printString.elementAt(loop).toString();
		}
		resForm = new TextSimpleForm(currentQuestionFile.getFileTitle()+"Results", printable);
		resForm.setMenuTransitions(null,null);
		resForm.setLayout(new BorderLayout());
		// When the allowance ran out the form says so and the flag is cleared for the next test;
		// otherwise the timer is marked as left here.
		if(TimeOver)
		{
			resForm.addComponent(BorderLayout.NORTH,new Label("Your Time Period Is Over."));
			TimeOver = false;
		}
		else
		{
			deleteTimer=true;
		}
		
		resForm.addCommand(guide);
		resForm.addCommand(exit);
		resForm.addCommand(main);
		resForm.addCommand(back);
		resForm.addCommand(viewGraph);
		resForm.addCommand(cbiReport);
		resForm.setCommandListener(this);
		resForm.show();
		
		RecordStore recordStore = null;
		try
		{
			// Record layout: header "name\ttitle\tseconds\t", then answer flags, attempt flags and
			// times with a tab after each value, four lines in all; the report forms split at
			// these newlines.
			StringBuffer sb = new StringBuffer();
			sb.append(currentQuestionFile.getFileName()+"\t"+currentQuestionFile.getFileTitle()+"\t"
					  +Time+"\t"+"\n");
			int loop=0,loopEnd=totalQuestions;
			while (loop<loopEnd)
			{
				sb.append(userAns[loop++]+"\t");
			}
			sb.append("\n");
			loop = 0;
			while (loop<loopEnd)
			{
				sb.append(userAttempt[loop++]+"\t");
			}
			sb.append("\n");

			loop = 0;
			while(loop<loopEnd)
			{
				sb.append(timeTable[loop++]+"\t");
			}//while
			sb.append("\n");
			String record = sb.toString();
			recordStore=RecordStore.openRecordStore(MYSCORE,true,RecordStore.AUTHMODE_PRIVATE,false);
			int noOfRecords = recordStore.getNumRecords();
			boolean recordExist = false;
			if(noOfRecords > 0)
			{
				// A set keeps one score record. If one exists at ID i, every later record moves
				// down one ID and the new result is written at the last ID, so IDs stay 1..n and
				// the latest test is listed last; IDs 1:A 2:B 3:C and a new A give 1:B 2:C 3:A.
				for(int i = 1;i <= noOfRecords;i++)
				{
					String recordString  = new String(recordStore.getRecord(i));
					int p1 = recordString.indexOf("\t");
					String recordFileName = recordString.substring(0,p1);
					if (recordFileName.equals(currentQuestionFile.getFileName()))
					{
						for(int k=i;k<noOfRecords;k++)
						{
							recordStore.setRecord(k,recordStore.getRecord(k+1),0,recordStore.getRecord(k+1).length);
						}
						recordStore.setRecord(noOfRecords,record.getBytes(),0,record.getBytes().length);
						recordExist = true;
						break;
					}//if
				}//for
				// A set with no earlier score is appended.
				if (!recordExist)
					recordStore.addRecord(record.getBytes(),0,record.getBytes().length);
			}//if
			else
				recordStore.addRecord(record.getBytes(),0,record.getBytes().length);
		}
		catch(Exception e)
		{
		}
		finally
		{
			if(recordStore!=null)
			{
				try
				{
					recordStore.closeRecordStore();
				}
				catch(RecordStoreNotOpenException rsnoe)
				{
					rsnoe.printStackTrace();
				}
				catch(RecordStoreException rse)
				{
					rse.printStackTrace();
				}
			}//inner-finally
		}//finally
	}

	public void initGotoForm()
	{
		// Asks for a 1-based question number; the gotoForm branch of actionPerformed checks it
		// against 1..totalQuestions.
		gotoForm = new Form("Enter Question No.");
		gotoForm.setMenuTransitions(null, null);
		gotoForm.setLayout(new BorderLayout());
		gotofld=new TextField();
		// The input mode only sets how keys enter text; the handler still parses the string.
		gotofld.setInputMode("123");
		Label go = new Label();
		go.setText("Enter Question no. (1-" +totalQuestions+")");
		gotoForm.addComponent(BorderLayout.NORTH,go);
		gotoForm.addComponent(BorderLayout.CENTER,gotofld);
		gotoForm.addCommand(gotoq);
		gotoForm.addCommand(back);
		gotoForm.setCommandListener(this);
		// The ticker scrolls the prompt when it is wider than the label.
		if(go.shouldTickerStart()){
			go.startTicker(50, true);
		}
		gotoForm.show();
	}
	
	public void initGraphForm()
	{
		// Charts timeTable, which holds either the test just finished or the record opened in the
		// score report.
		graphForm = new GraphForm("Performance View",timeTable);
		graphForm.setMenuTransitions(null,null);
		graphForm.setLayout(new BorderLayout());
		graphForm.addCommand(back);
		// Posting a result is offered only for a test just taken.
		if(!myScore)
			graphForm.addCommand(submitResult);
		graphForm.setCommandListener(this);
		graphForm.show();
	}

	public void initCommanGraphForm()
	{
		// Adds the best and overall server averages next to this test's average; minAvgTime and
		// avgTime come from the last initReportForm.
		commanGraphForm = new GraphForm("Comman Performance View",timeTable,new float[]{minAvgTime,avgTime,currentAvgTime});
		commanGraphForm.setMenuTransitions(null,null);
		commanGraphForm.setLayout(new BorderLayout());
		commanGraphForm.addCommand(back);
		commanGraphForm.setCommandListener(this);
		commanGraphForm.show();
	}

	public void initReportForm()
	{
		// response: type, users, avg time, min avg time, best score, avg score
		int p1 = response.indexOf("\t");
		// typeOfExecution chooses which case text below is shown; values outside 1..5 leave only
		// the percentile line.
		int typeOfExecution = Integer.parseInt(response.substring(0,p1));

		int p2 = response.indexOf("\t",p1+1);
		int noOfUser =  Integer.parseInt(response.substring(p1+1,p2));
		
		int p3 = response.indexOf("\t",p2+1);
		avgTime =  Float.parseFloat(response.substring(p2+1,p3));

		int p4 = response.indexOf("\t",p3+1);
		minAvgTime =  Float.parseFloat(response.substring(p3+1,p4));

		int p5 = response.indexOf("\t",p4+1);
		
		int bestScore = Integer.parseInt(response.substring(p4+1,p5));
		// The last field runs to the end of the reply, so trailing whitespace is trimmed before it
		// is parsed.
		float avgScore = Float.parseFloat(response.substring(p5+1).trim());
		
		Vector printString = new Vector();
	
		switch(typeOfExecution)
		{
			/*switch case 1-5 corresponds to the integer value fetched from the response.
			*/
			case 1:
			printString.addElement("Congratulations! You are the first user submitting results for this QuestionSet");
			printString.addElement("\n");
			printString.addElement("Your Score: "+correctAns);
			printString.addElement("\n");
			printString.addElement("Your Average Time per question: "+currentAvgTime);
			printString.addElement("\n");
			break;
			case 2:
			printString.addElement("Congratulations! You have got the best score with best Average Time per Question.");
			printString.addElement("\n");
			printString.addElement("Participating users: "+noOfUser);
			printString.addElement("\n");
			printString.addElement("Your score: "+correctAns);
			printString.addElement("\n");
			printString.addElement("Average score per user: "+avgScore);
			printString.addElement("\n");
			printString.addElement("Your average time per question: "+currentAvgTime);
			printString.addElement("\n");
			printString.addElement("Average time per question per user: "+avgTime);
			printString.addElement("\n");
			break;
			case 3:
			printString.addElement("Congratulations! You have got the best score.");
			printString.addElement("\n");
			printString.addElement("Participating users:"+noOfUser);
			printString.addElement("\n");
			printString.addElement("Your score: "+correctAns);
			printString.addElement("\n");
			printString.addElement("Average score per User: "+avgScore);
			printString.addElement("\n");
			printString.addElement("Your average time per question: "+currentAvgTime);
			printString.addElement("\n");
			printString.addElement("Best average time per question: "+minAvgTime);
			printString.addElement("\n");
			printString.addElement("Average time per question per user: "+avgTime);
			printString.addElement("\n");
			break;
			case 4:
			printString.addElement("Congratulations! You have got the best average time per question.");
			printString.addElement("\n");
			printString.addElement("Participating users: "+noOfUser);
			printString.addElement("\n");
			printString.addElement("Your score: "+correctAns);
			printString.addElement("\n");
			printString.addElement("Best score: "+bestScore);
			printString.addElement("\n");
			printString.addElement("Average score per user: "+avgScore);
			printString.addElement("\n");
			printString.addElement("Your average time per question: "+currentAvgTime);
			printString.addElement("\n");
			printString.addElement("Average time per question per user: "+avgTime);
			printString.addElement("\n");
			break;
			case 5:
			printString.addElement("Sorry! You could not get the best score or the best average time per question.");
			printString.addElement("\n");
			printString.addElement("Participating users: "+noOfUser);
			printString.addElement("\n");
			printString.addElement("Your score: "+correctAns);
			printString.addElement("\n");
			printString.addElement("Best score: "+bestScore);
			printString.addElement("\n");
			printString.addElement("Average score per user: "+avgScore);
			printString.addElement("\n");
			printString.addElement("Your average time per question: "+currentAvgTime);
			printString.addElement("\n");
			printString.addElement("Best average time per question: "+minAvgTime);
			printString.addElement("\n");
			printString.addElement("Average time per question per user: "+avgTime);
			printString.addElement("\n");
			break;
		}
		
		//percentile details
		
		if(typeOfExecution==1)
		{
			printString.addElement("Your percentile: 100.00%");
			printString.addElement("\n");
		}
		else if(correctAns==0)
		{
			printString.addElement("Your percentile: 0.00%");
			printString.addElement("\n");
		}
		else
		{
			// Computed in float: 7 of a best 9 gives 77.77778.
			printString.addElement("Your percentile: "+(float)correctAns*100/bestScore+"%");
			printString.addElement("\n");
		}
		String[] strArray = new String[printString.size()];
		for(int i=0; i < printString.size(); i++)
		{
			strArray[i] = (String) printString.elementAt(i);
		}
	// Back returns to the graph form that offered the submission, and Analysis opens the
	// comparison chart.
	reportForm = new TextSimpleForm("Report",strArray);
	reportForm.setMenuTransitions(null,null);
	reportForm.setLayout(new BorderLayout());
	reportForm.addCommand(back);
	reportForm.addCommand(viewGraph);
	reportForm.setCommandListener(this);
	reportForm.show();
	}
	
	/**
	 * Combines five weighted terms into the CBI score. tenPart is a tenth of the questions, and
	 * incor is the largest number of wrong or skipped answers in any window of tenPart questions
	 * starting at a multiple of tenPart. Example with 20 answers, tenPart 2, incor 1, 18 attempted
	 * and 14 correct: tttapq 3, ttapq 15, attempts 90 percent map to 0.2, misses 30 percent map to
	 * 0.6, and the sum is 6.0 + 0.03 + 0.18 + 0.05 + 0.1 = 6.36.
	 */
	float cbiIndex(int[] userans,int co,int att)
	{
		// Callers pass at least 10 answers; with fewer, tenPart would be 0 and the window loop's
		// step would not move.
		int tenPart = userans.length/10;
		int incor=0;
		// largest count of wrong answers within one tenth of the questions
		for(int i=0; i<userans.length; i+=tenPart)
		{
			int partIncor =0;
			if(i>89)
				break;
			// The x < length test trims the last window when the count is not a multiple of 10,
			// e.g. 25 answers give tenPart 2 and a last window holding only index 24.
			for (int x=i;x<i+tenPart && x<userans.length;x++)
			{
				if(userans[x]==0)
				{
					partIncor++;
				}//if
			}//for
			if(partIncor>incor)
				incor=partIncor;
		}//for
		int tttapq=incor+((tenPart-incor)*2);
		float ttapq= tttapq*100/(float)userans.length;
		float pf = att*100/(float)userans.length;
		// The attempt percentage is bucketed: under 50 gives 0.6, 50 to 75 gives 0.4, 75 to 90
		// gives 0.3, and 90 to 100 gives 0.2.
		if(pf<50)
		{
			pf=(float)0.6;
		}
		else if(pf>=50 && pf<75)
		{
			pf=(float)0.4;
		}
		else if(pf>=75 && pf<90)
		{
			pf=(float)0.3;
		}
		else if(pf>=90 && pf<=100)
		{
			pf=(float)0.2;
		}
		// The miss percentage is bucketed the other way round: under 10 gives 0.2, rising in steps
		// to 0.8 at 40 or more.
		float tp = (userans.length-co)*100/(float)userans.length;
		if(tp<10)
		{
			tp=(float)0.2;
		}
		else if(tp>=10 && tp<20)
		{
			tp=(float)0.3;
		}
		else if(tp>=20 && tp<30)
		{
			tp=(float)0.4;
		}
		else if(tp>=30 && tp<40)
		{
			tp=(float)0.6;
		}
		else if(tp>=40)
		{
			tp=(float)0.8;
		}

		// All five terms carry fractions. With tenPart 2 and incor 1 the last two are 0.05 and 0.1.
		float cbi=(40*ttapq)/100+(15*pf)/100+(30*tp)/100+((tenPart-incor)*5)/(float)100+(incor*10)/(float)100;
		return cbi;
	}
	
	public void initCbiForm()
	{
		// CBI for the test just finished, from the totals stored by initResForm; Back returns to
		// resForm.
		Vector printString = new Vector();
		if(userAns.length<10)
		{
			printString.addElement("Sorry Concentration Breakdown Index can not be applied to this Question Set.");
		}
		else
		{
			float cbi = cbiIndex(userAns,correctAns,attempt);
			printString.addElement("Your Concentration Breakdown Index value: "+cbi);
		}
		String []strArray = new String[printString.size()];
		for(int i=0; i<printString.size(); i++)
		{
			strArray[i] = (String) printString.elementAt(i);
		}
		cbiForm = new TextForm("CBI Index",strArray);
		cbiForm.setMenuTransitions(null,null);
		cbiForm.setLayout(new BorderLayout());
		cbiForm.addCommand(back);
		cbiForm.setCommandListener(this);
		cbiForm.show();
	}
	
	public void initCommands()
	{
		// Creates every command object; forms add these instances and actionPerformed compares
		// against them with ==, so they must exist before any form is built and a form holding
		// older instances would no longer match.
		exit=new Command("Exit");
		select=new Command("Select");
		selectTest=new Command("Select");
		back=new Command("Back");
		next=new Command("Next");
		gotoq=new Command("Goto");
		answ=new Command("Answer");
		fig=new Command("Figure");
		comtext=new Command("Text");
		main=new Command("Main");
		skip=new Command("Skip");
		gotoques=new Command("Questions");
		prev=new Command("Previous");
		view=new Command("View Option");
		viewGraph=new Command("Analysis");
		submitResult =  new Command("Comp. Analy.");      
		guide=new Command("Correct Answers");
		save=new Command("Save");
		cbiReport = new Command("Cbi Index");
		delete=new Command("Remove");
		ok=new Command("Ok");
		yes=new Command("Yes");
		no=new Command("No");
		pause=new Command("Pause");
		resume=new Command("Resume");
	}
	
	public void help()
	{
		// Static help text; Ok returns to the main menu.
		Vector printString = new Vector();
		printString.addElement("Start: ");
		printString.addElement("Take a new Quiz.With a total time limit of 1 and half minute per question.");
		printString.addElement("\n");
		printString.addElement("Save:");
		printString.addElement("The user can load a saved Quiz using this option. The Quiz would start from the point that it was left by the user.");
		printString.addElement("\n");
		printString.addElement("Score: ");
		printString.addElement("Once the user takes a Quiz, his scores can be viewed anytime later. Only the last score on a given Quiz can be viewed.");
		printString.addElement("\n");
		printString.addElement("Other Options: ");
		printString.addElement("The user can use various options available while taking a Quiz like skipping a question, going back to the previous question, jumping to a particular question etc.");
		printString.addElement("\n");
		String[] printable = new String[printString.size()];
		for(int loop = 0; loop < printString.size();loop++)
		{
			printable[loop] = printString.elementAt(loop).toString();
		}
		helpForm = new TextSimpleForm("Help",printable);
		helpForm.setMenuTransitions(null,null);
		helpForm.setLayout(new BorderLayout());

		helpForm.addCommand(ok);
		helpForm.setCommandListener(this);
		helpForm.show();		
	}
	
	public void disclaimer()
	{
		// Builds the terms page for dPageNo: pages 0 to 4 hold text and any other page tells the
		// user to press Next. Next always appears, Main only on pages 1 to 4, Back on page 0 and
		// Previous elsewhere; actionPerformed moves dPageNo and calls this again.
		String dstr=null;
		disclaim=new Form("Terms");
		disclaim.setMenuTransitions(null,null);
		disclaim.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
		if(dPageNo==0)
		{
			dstr="This is a proprietary mobile software application product owned  and made ";
			dstr+="available by Acme Software Corp., (\"Acme\"). As a potential user or ";
			dstr+="registered user of This, you are required to read and consent to these terms ";
			dstr+="and conditions (Terms). However, your use of This constitutes your ";
			dstr+="unconditional acceptance of these Terms.";
		}
		else if(dPageNo==1)
		{
			dstr="Upon completion of the procedure for downloading you shall be given a personal, ";
			dstr+="limited, non-exclusive, non-transferable non-sub licensable and revocable license to use ";
			dstr+="This application on your mobile phone. The This ";
			dstr+="application is not sold to you but merely licensed.";
		}
		else if(dPageNo==2)
		{
			dstr="You acknowledge that (a) This contains proprietary and confidential ";
			dstr+="information that is protected by applicable intellectual property and other laws, and (b) ";
			dstr+="Acme owns all rights title, Intellectual Property Rights and interest in and to ";
			dstr+="software, content, features, information and every other aspect of This. You ";
			dstr+="agree to comply with all local laws and regulations regarding the download, installation ";
			dstr+="and/or use of the This.You may terminate these Terms and Conditions at ";
			dstr+="any time, by permanently deleting the This application in its entirety. You ";
			dstr+="agree to hold harmless and indemnify Acme and its subsidiaries, affiliates, directors, ";
			dstr+="officers, employees and consultants from and against any claim, suit or action arising ";
			dstr+="from or in any way related to your use of This or your violation of these";
			dstr+="Terms and Conditions.";
		}
		else if(dPageNo==3)
		{
			dstr="You  expressly understand and agree that: a) Your use of this ";
			dstr+="Application is at your sole risk. This is ";
			dstr+="provided on an \"as is\" basis and without warranty of any kind";
			dstr+="b)Acme doesnot make any warranty (I) This will ";
			dstr+="meet your requirements or is ";
			dstr+="Merchantable or fit for a pparticular purpose,(II) That ";
			dstr+="This will be error-free or bug-free(III) Regarding";
			dstr+="The security, reliability, timeliness, or performance of ";
			dstr+="this and (iv) That any errors in this ";
			dstr+="will be corrected. (c) any content or material downloaded or ";
			dstr+="otherwise obtained through the use of this is done ";
			dstr+="at your own discretion and risk. You will be solely ";
			dstr+="responsible for any damage to your computer system or other ";
			dstr+="device or loss of data that results from the download of any ";
			dstr+="such content or material you expressly understand and agree ";
			dstr+="that Acme has no liability for direct,indirect, incidental, ";
			dstr+="special, consequential or exemplary damages.";
		}
		else if(dPageNo==4)
		{
			dstr="Acme reserves the right to suspend or terminate this license without assigning any ";
			dstr+="reasons or without prior notice notwithstanding the foregoing, if you are in breach of ";
			dstr+="these terms the license shall be terminated forthwith and your ability to access and use ";
			dstr+="the This application may be disabled.";
			dstr+="Disputes shall be referred to binding arbitration at New Delhi by a sole arbitrator ";
			dstr+="appointed by you and Acme jointly; if we fail to agree on a sole arbitrator each shall ";
			dstr+="appoint an arbitrator and the two arbitrators shall appoint the third. These Terms may be ";
			dstr+="changed without notice from time to time and shall be binding on you therefore you are ";
			dstr+="solely responsible for regularly reviewing the prevalent Terms on our website ";
			dstr+="http://www.acme.example";
		}
		else
			dstr="Press \"Next\" to go to main page.";
		// Read-only text area of 13 rows and 20 columns; the form scrolls vertically for longer
		// pages.
		TextArea txt=new TextArea(dstr,13,20);
		txt.setEditable(false);
		disclaim.addComponent(txt);
		disclaim.setIsScrollVisible(false);
		disclaim.setScrollableY(true);
		disclaim.setScrollableX(false);
			disclaim.addCommand(next);
			if(dPageNo<5 && dPageNo>0)
				disclaim.addCommand(main);
			if(dPageNo==0)
				disclaim.addCommand(back);
			else
				disclaim.addCommand(prev);
		disclaim.setCommandListener(this);
		disclaim.show();
	}
	public void about()
	{
		// Shows the about image; a missing image is printed and no form appears.
		try {
			about=new Form("About");
			about.setMenuTransitions(null,null);
			about.setLayout(new BorderLayout());
			Image image = Image.createImage("/images/about.png");
			Label l=new Label(image);
			l.setAlignment(Label.CENTER);
			about.addComponent(BorderLayout.CENTER, l);
			about.addCommand(back);
			about.setCommandListener(this);
			about.show();
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public void startTimer(int currentTime)
	{
		// Starts counting from currentTime, which is 0 for a new test and the saved time when a
		// test is resumed; Tic becomes a fresh label for the question forms.
		Time=currentTime;
		deleteTimer=false;
		totalTime = totalQuestions*TIMEPERQUESTION;
		// TimerThread is given the total allowance in seconds. 10 questions give 900.
		Tic = new Label();
		timerThread = new TimerThread(this,totalTime/1000);
		timerThread.start();
	}
	public void testMcq()
	{
			// Entry to the first question after loading: a lone Mcq goes straight to its form,
			// while a block first shows its figure or passage, whose command then opens the
			// question.
			currentQuestion = (QuestionInterface)(questionsVector.elementAt(currentQuestionsVector));
			if(currentQuestion instanceof Mcq)
			{
				startQuiz();
			}
			else if(currentQuestion instanceof QuestionSetDICT)
			{
				showFig();
			}
	}
	//goto question select press ok
	public void goToQuestion(int k)
	{
		// Walks questionsVector from the start to the 1-based question k, counting a lone Mcq as
		// one and a block as its size, and leaves currentQuestionsVector on the element holding k
		// with presentDICTQuestionNumber on k's child. Example with [Mcq, block of 3, Mcq] and k =
		// 3: the Mcq brings the count to 1, then k < 1 + 3 selects child 3 - 1 - 1 = 1, and
		// presentQuestionNumber becomes 2.
		presentQuestionNumber = 0;
		currentQuestionsVector = 0;
		presentDICTQuestionNumber = 0;
		while(presentQuestionNumber != k-1)
		{
			currentQuestion = (QuestionInterface)(questionsVector.elementAt(currentQuestionsVector));
			if(currentQuestion instanceof Mcq)
			{
				//Good .. you just have to go to the next element
				currentQuestionsVector++;
				presentQuestionNumber++;
				presentQuestion = currentQuestion;
				continue;
			}
			if(currentQuestion instanceof QuestionSetDICT)
			{
				//Bad ... you need to check down to see if you can skip this
				//whole block
				presentDICTQuestionNumber = 0;
				// k is the block's last question: take its last child and stop, e.g. k = 4 in the
				// example gives child 2 and presentQuestionNumber 3.
				if(k == presentQuestionNumber + currentQuestion.size()) { //Good ... return last element of QDICT
					presentQuestion = currentQuestion.getChild(currentQuestion.size() - 1);
					presentDICTQuestionNumber = currentQuestion.size() - 1;
					presentQuestionNumber = presentQuestionNumber + currentQuestion.size() - 1;
					break;
				}
				if(k > presentQuestionNumber+currentQuestion.size())
				{
					//Good ... you simply have to skip this DICT
					presentQuestionNumber= presentQuestionNumber + currentQuestion.size();
					currentQuestionsVector++;
					continue;
				}
				if(k < presentQuestionNumber+currentQuestion.size())
				{
					//Bad .... and you will have to drill
					presentQuestion = currentQuestion.getChild(k-presentQuestionNumber-1);
					presentDICTQuestionNumber = k - presentQuestionNumber - 1;
					presentQuestionNumber = k - 1;
				}
			}//if -- checking QSetDICT
		}//while
		// startQuiz re-reads the element and child from the indices set here.
		startQuiz();
	}
	
	public void nextQuestion()
	{
		// Charges the time since the last move to the question being left, e.g. lastTime 30 and
		// Time 75 add 45.
		timeTable[presentQuestionNumber] += Time - lastTime;
		lastTime = Time;
		boolean firstTimeCTDI = false;
		//Goto the next question 
		if(rb1.isSelected()||rb2.isSelected()||rb3.isSelected()||rb4.isSelected())
		{
			// A question counts as attempted only when an option is chosen; without one the dialog
			// below shows and nothing moves.
			userAttempt[presentQuestionNumber] = 1;
			if(currentQuestion instanceof Mcq)
			{
				//sets the reference of the top of the Question Vector
				presentQuestion = currentQuestion;
				//increases the vector index, goes to the next Question Object
				currentQuestionsVector++;
				// When the next element is a block, its figure or passage is shown before its
				// first question.
				if(currentQuestionsVector < questionsVector.size())
				{
					if(questionsVector.elementAt(currentQuestionsVector) instanceof QuestionSetDICT)
					{	
						firstTimeCTDI = true;
					}
				}
			}//if
			else if(currentQuestion instanceof QuestionSetDICT)
			{
				//Scenario where QuestionSetDICT is the central element
				
				//if DICTQuestionNumber is not equal to total elements in QuestionSetDICT, 
				//then we set presentQuestion to current QuestionSetDICT element
				//else, we have to set presentQuestion to the current Question Set element and 
				//increment the question vector index
				if(presentDICTQuestionNumber < currentQuestion.size()-1)
				{
					//Good -- we simply have to ++ in this
					presentQuestion = currentQuestion.getChild(presentDICTQuestionNumber);
					// presentQuestion stays on the child just answered so it is scored below; only
					// the index moves on to the next child.
					presentDICTQuestionNumber++;
					
					
				}//if
				else
				{
					//Bad -- two things need to be set in this case viz. 
					//presentQuestion and currentQuestionsVector
					presentQuestion = currentQuestion.getChild(presentDICTQuestionNumber);
	
					// Past a block's last child the walk moves to the next element and restarts at
					// child 0.
					currentQuestionsVector++;
					presentDICTQuestionNumber = 0;

					//Lets have a look at the next block -
					if(currentQuestionsVector < questionsVector.size())
					{
						if(questionsVector.elementAt(currentQuestionsVector) instanceof QuestionSetDICT)
						{	
							firstTimeCTDI = true;
						}
					}
				}//else
			}//else
			
			// Options are numbered from 1 while the button group counts from 0, so choosing the
			// third button matches getRightAns 3.
			int rightans = presentQuestion.getRightAns();
			if(rightans == group.getSelectedIndex()+1)
			{
				//Good ... question attempted good
				userAns[presentQuestionNumber] = 1;
			}
			else
			{
				//Bad ... attempted but wrong
				userAns[presentQuestionNumber] = 0;
			}
			
			presentQuestionNumber++;

			if(firstTimeCTDI)
			{
				//in this case we need to run showFig
				//since if the next question is in an embedded context
				//and was not part of any QuestionSetDICT then 
				//you should show the text/image component of the block
				showFig();
			}//if
			else
			{
				// After the last question the results form appears instead of another question.
				if(presentQuestionNumber==totalQuestions)
					initResForm();
				else 
					startQuiz();
			}//else
		}//if
		else
		{
			Dialog.show("Information!","Please Select an Option",5,null,null,null,2000);
		}
	}
	
	//Clicking of the Previous Button
	public void prevQuestion()
	{
		// Charges elapsed time to the question being left, then steps back one question; from the
		// first question it returns to the set list.
		timeTable[presentQuestionNumber] += Time - lastTime;
		lastTime = Time;


		if(presentQuestionNumber == 0)
			initQsetForm();
		else
		{
			boolean firstTimeCTDI = false;
			if(currentQuestion instanceof Mcq)
			{
				presentQuestion = currentQuestion;
				// Stepping back from a lone Mcq onto a block lands on that block's last child,
				// which is set below.
				currentQuestionsVector--;
				if(currentQuestionsVector < questionsVector.size())
				if(questionsVector.elementAt(currentQuestionsVector) instanceof QuestionSetDICT)
					{	
						firstTimeCTDI = true;
					}
			}
			else if(currentQuestion instanceof QuestionSetDICT)
			{
				// Within a block the child index moves back by one; at child 0 the walk moves to
				// the previous element.
				if(presentDICTQuestionNumber > 0 )
				{
					presentQuestion = currentQuestion.getChild(presentDICTQuestionNumber);
					presentDICTQuestionNumber--;
				}
				else
				{
					presentQuestion = currentQuestion.getChild(presentDICTQuestionNumber);
					currentQuestionsVector--;
					presentDICTQuestionNumber = 0;

					if(currentQuestionsVector < questionsVector.size())
					{
						
						if(questionsVector.elementAt(currentQuestionsVector) instanceof QuestionSetDICT)					{	
							firstTimeCTDI = true;
						}
					}

				}//else -> goto the previous element
			}//else
			
			if(firstTimeCTDI)
			{
				// A block reached from outside is entered at its last child because the move is
				// backwards.
				presentDICTQuestionNumber = ((QuestionInterface)(questionsVector.elementAt(currentQuestionsVector))).size() - 1;
			}//if
			presentQuestionNumber--;
			startQuiz();
		}//else
	}//prev Question

	public void guideWrongQuestion(int curQuestion, boolean nextPrev)
	{
		// Searches from curQuestion forward or backward for the nearest question whose userAns is
		// 0 and opens it; goToQuestion takes 1-based numbers, hence ++j. When none is found
		// nothing is shown and the current form stays.
		if(nextPrev)
		{
			for(int j = curQuestion ; j < userAns.length; j++)
				if(userAns[j]==0)
				{
					goToQuestion(++j);
					break;
				}
		}
		else
		{
			for(int j = curQuestion; j >= 0; j--)
				if(userAns[j]==0)
				{
					goToQuestion(++j);
					break;
				}
		}
	}//guideWrongQuestion

	public void saveTest()
	{
		// Writes the test state to SAVE, keyed by set file name, then returns to the main menu.
		// The header carries the 0-based question number after the time so LoadTest can reopen
		// that question.
		RecordStore recordStore = null;
		try
		{
			StringBuffer sb = new StringBuffer();
			sb.append(currentQuestionFile.getFileName()+"\t"+currentQuestionFile.getFileTitle()+"\t"
					  +Time+"\t"+presentQuestionNumber+"\t"+"\n");
			int loop=0,loopEnd=totalQuestions;
			while (loop<loopEnd)
				sb.append(userAns[loop++]+"\t");
			sb.append("\n");
			loop = 0;
			while (loop<loopEnd)
				sb.append(userAttempt[loop++]+"\t");
			sb.append("\n");

			loop = 0;
			while(loop<loopEnd)
				sb.append(timeTable[loop++]+"\t");
			sb.append("\n");

			String recordString = sb.toString();
			recordStore=RecordStore.openRecordStore(SAVE,true,RecordStore.AUTHMODE_PRIVATE,false);
			int noOfRecords = recordStore.getNumRecords();
			boolean recordExist = false;
			if(noOfRecords > 0)
			{
				// An existing save for the set at ID i is moved to ID 1 while IDs 1..i-1 shift up
				// by one, e.g. 1:A 2:B 3:C and a new B give 1:B 2:A 3:C; a set without a save is
				// appended.
				for(int i = 1;i <= noOfRecords;i++)
				{
					String record  = new String(recordStore.getRecord(i));
					int p1 = record.indexOf("\t");
					String recordFileName = record.substring(0,p1);
					if (recordFileName.equals(currentQuestionFile.getFileName()))
					{
						for(int k = i;k > 1;k--)
						{
							recordStore.setRecord(k,recordStore.getRecord(k-1),0,recordStore.getRecord(k-1).length);
						}
						recordStore.setRecord(1,recordString.getBytes(),0,recordString.getBytes().length);
						recordExist = true;
						break;
					}
				}
				if(!recordExist)
				{
					recordStore.addRecord(recordString.getBytes(),0,recordString.getBytes().length);
				}
			}
			else
			{
				recordStore.addRecord(recordString.getBytes(),0,recordString.getBytes().length);
			}
			// The test is marked as left before the dialog and the main menu appear.
			deleteTimer=true;
			Dialog.show("Information!","Quiz saved, Use Saved Quiz to load the Quiz again!",5,null,null,null,4000);
			initMainForm();
		}
		catch(Exception e)
		{
			
		}
		finally
		{
			if(recordStore!=null)
			{
				try
				{
					recordStore.closeRecordStore();
				}
				catch(RecordStoreNotOpenException rsnoe)
				{
					rsnoe.printStackTrace();
				}

				catch(RecordStoreException rse)
				{
					rse.printStackTrace();
				}
			}
		}

	}

	public void startQuiz()
	{
		// Builds a fresh question form from currentQuestionsVector and presentDICTQuestionNumber;
		// nextQuestion, prevQuestion, skip and goToQuestion only move those indices and then call
		// this.
		testForm = new TestForm(this,currentQuestionFile.getFileTitle());
		testForm.setMenuTransitions(null, null);
		testForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
		testForm.addCommand(next);
		testForm.removeComponent(Tic);
		// In guide mode the timer label is replaced by a counter such as "Question: 3/10".
		if(guideMode)
		{
			Tic = new Label();
			Tic.setText("Question: "+(presentQuestionNumber+1)+"/"+totalQuestions);
			if(Tic!=null && Tic.shouldTickerStart()){
				Tic.startTicker(50,true);
			}
		}
		testForm.addComponent(Tic);

		int row;
		
		presentQuestion = null;
	
		currentQuestion = (QuestionInterface)(questionsVector.elementAt(currentQuestionsVector));
		if(currentQuestion instanceof Mcq)
		{
			presentQuestion = currentQuestion;
		}
		else if(currentQuestion instanceof QuestionSetDICT)
		{
			// presentDICTQuestionNumber has to be below the block's size for a question to be
			// found; the navigation methods keep it there.
			if(presentDICTQuestionNumber < currentQuestion.size())
				presentQuestion = currentQuestion.getChild(presentDICTQuestionNumber);
		}
		row=presentQuestion.getQuestion().length()/20;
		row++;
		TextArea ques = new TextArea();
		ques.setGrowByContent(true);
		ques.setText(presentQuestion.getQuestion());
		ques.setEditable(false);
		ques.setFocusable(true);
		testForm.setScrollableX(false);
		testForm.setScrollableY(true);
		testForm.addComponent(ques);
	  try
	  {
		// A question with no image adds no picture; exceptions from getImage are printed and the
		// form is built without it.
		if(presentQuestion.getImage()!=null)
		{
			Label pictureLabel= new Label(presentQuestion.getImage());
			testForm.addComponent(pictureLabel);
		}
	 }catch(UnsupportedMethodException e)
	 {
	 	e.printStackTrace();
	 
	 }catch(NullPointerException e)
	 {
	 	e.printStackTrace();
	 
	 }catch(Exception e)
	 {
	 	e.printStackTrace();
	 }
		group = new ButtonGroup();
		// In a test the four options become radio buttons in one group, so at most one is selected
		// and its group index is 0..3.
		if(!guideMode)
		{
			System.out.println("IN GUIDE MODE....");
			rb1=new RadioButton(presentQuestion.getOption(1));
			group.add(rb1);
			testForm.addComponent(rb1);
			rb2=new RadioButton(presentQuestion.getOption(2));
			group.add(rb2);
			testForm.addComponent(rb2);
			rb3=new RadioButton(presentQuestion.getOption(3));
			group.add(rb3);
			testForm.addComponent(rb3);
			rb4=new RadioButton(presentQuestion.getOption(4));
			group.add(rb4);
			testForm.addComponent(rb4);
			ques.setFocus(false);
			rb1.getStyle().setBgColor(0xDBEEB7);
			rb2.getStyle().setBgColor(0xDBEEB7);
			rb3.getStyle().setBgColor(0xDBEEB7);
			System.out.println("SELECTED OPTION");
			rb4.getStyle().setBgColor(0xDBEEB7);
		}else{
			// In guide mode the right option's text replaces the choices.
			StringBuffer sb = new StringBuffer();
			sb.append("Right Answer: ");
			sb.append(presentQuestion.getOption(presentQuestion.getRightAns()));
			row=sb.toString().length()/20;
			row++;
			TextArea ans = new TextArea();
			ans.setGrowByContent(true);
		  	ans.setText(sb.toString());
			ans.setEditable(false);
			ans.setFocusable(true);
			ques.setFocus(false);
			testForm.addComponent(ans);
		}
		testForm.addCommand(exit);
		testForm.addCommand(main);
		// Pause and Resume swap so only the action that changes the state is offered.
		if(!guideMode)
		{
			if (paused)
			{
				testForm.addCommand(resume);
			}//if
			else
			{
				testForm.addCommand(pause);
			}
		}

		if(!guideMode)
			testForm.addCommand(save);
		testForm.addCommand(gotoq);
		  // At the first question Back returns to the set list; elsewhere Previous steps back.
		  if(presentQuestionNumber==0)
			testForm.addCommand(back);
		  else
			testForm.addCommand(prev);
		if(!guideMode)
			testForm.addCommand(skip);
		testForm.addCommand(view);
		if(guideMode)
			testForm.addCommand(answ);
		  
		if(currentQuestion instanceof Mcq)
		{
			presentQuestion = currentQuestion;
		}
		else if(currentQuestion instanceof QuestionSetDICT)
		{
			if(presentDICTQuestionNumber < currentQuestion.size())
				presentQuestion = currentQuestion.getChild(presentDICTQuestionNumber);
			// The block's command depends on its material: an ImageText gives Figure and a CTText
			// gives Text, and both call showFig.
			ImageOrText imageOrText = currentQuestion.getImageOrText();
			if(imageOrText instanceof ImageText)
				testForm.addCommand(fig);
			else if(imageOrText instanceof CTText)
				testForm.addCommand(comtext);
		}
		
		testForm.setCommandListener(this);
		testForm.setSmoothScrolling(true);
		testForm.show();
	}
	
	public void showFig()
	{
		// Shows the shared material of the block at currentQuestionsVector; its Questions command
		// calls startQuiz. A lone Mcq at that index shows nothing.
		currentQuestion = (QuestionInterface)(questionsVector.elementAt(currentQuestionsVector));
		if (currentQuestion instanceof QuestionSetDICT)
		{
			ImageOrText imageOrText = currentQuestion.getImageOrText();
			try{
			if(imageOrText instanceof ImageText)
			{
				System.out.println("image");
				figtxt=new Form("Figure of Records");
				figtxt.setMenuTransitions(null,null);
				figtxt.setLayout(new BorderLayout());
				// MotionComponent displays the block's image on a plain form.
				figtxt.addComponent(BorderLayout.CENTER, new MotionComponent(imageOrText.getImage()));
			}
			else if(imageOrText instanceof CTText)
			{
				System.out.println("text");
				String compText=imageOrText.getText();
				System.out.println(compText);
				
				// Passage text has the form "*heading#body" up to the first newline.
				int p1 =compText.indexOf("*");
				int p2 =compText.indexOf("#",p1+1);
				String heading = compText.substring(p1+1,p2);
				System.out.println(heading);
				
				int p3 = compText.indexOf("\n");
				String text = compText.substring(p2+1,p3);													
				System.out.println(text);
				int startIndex = 0, endIndex;
				Vector printString = new Vector();
				// The body is split at '*': "one*two*" gives the entries "one" and "two", while a
				// body with no '*' after its first character is shown whole.
				if(text.indexOf("*",startIndex) > 0)
				{
					while(text.indexOf("*",startIndex) > 0)
					{
						endIndex = text.indexOf("*",startIndex);
						printString.addElement(text.substring(startIndex,endIndex));
						System.out.println("subString: "+text.substring(startIndex,endIndex));
						startIndex = endIndex+1;
					}//outer loop
				}//if
				else
				{
					printString.addElement(text);
				}//else
				String[] printable = new String[printString.size()];
				for(int loop = 0; loop < printString.size();loop++)
				{
						printable[loop] = printString.elementAt(loop).toString();
						System.out.println(printable[loop]);
				}//for
					
				figtxt=new TextSimpleForm(heading,printable);
				figtxt.setMenuTransitions(null,null);
			}
			}catch(Exception ae){ae.printStackTrace();}
			figtxt.addCommand(gotoques);
			figtxt.setCommandListener(this);
			System.out.println("figure");
			figtxt.show();
		}
	}
	
	
	public void pauseMainApp() 
	{
	}

	public void destroyMainApp(boolean unconditional)
	{
	}
	
	public void initMainLoadForm()
	{
		// Opens the load list only when SAVE holds a record; otherwise a dialog shows over the
		// current form.
		RecordStore recordStore=null;
		try
		{
			recordStore=RecordStore.openRecordStore(SAVE,true,RecordStore.AUTHMODE_PRIVATE,false);
			int noOfRecords = recordStore.getNumRecords();
			if(noOfRecords > 0)
			{
				initLoadForm();
			}
			else
			{
				Dialog.show("Information!","Sorry No Test Saved!",5,null,null,null,2000);
			}
		}
		catch(Exception e)
		{
			
		}
		finally
		{
			if(recordStore!=null)
			{
				try
				{
					recordStore.closeRecordStore();
				}
				catch(RecordStoreNotOpenException rsnoe)
				{
					rsnoe.printStackTrace();
				}
				catch(RecordStoreException rse)
				{
					rse.printStackTrace();
				}
			}
		}
	}
	
	public void initMainMyScoreForm()
	{
		// Opens the score list only when MYSCORE holds a record; otherwise a dialog shows over the
		// current form.
		RecordStore recordStore=null;
		try
		{
			recordStore=RecordStore.openRecordStore(MYSCORE,true,RecordStore.AUTHMODE_PRIVATE,false);
			int noOfRecords = recordStore.getNumRecords();
			if(noOfRecords > 0)
			{
				initMyScoreForm();
			}
			else
			{
				Dialog.show("Information!","Sorry No Test Completed!",5,null,null,null,2000);
			}
		}
		catch(Exception e)
		{
			
		}
		finally
		{
			if(recordStore!=null)
			{
				try
				{
					recordStore.closeRecordStore();
				}
				catch(RecordStoreNotOpenException rsnoe)
				{
					rsnoe.printStackTrace();
				}
				catch(RecordStoreException rse)
				{
					rse.printStackTrace();
				}
			}
		}
	}

	public void initMainCbiMainForm()
	{
		// Opens the CBI list only when MYSCORE holds a record; otherwise a dialog shows over the
		// current form.
		RecordStore recordStore=null;
		try
		{
			recordStore=RecordStore.openRecordStore(MYSCORE,true,RecordStore.AUTHMODE_PRIVATE,false);
			int noOfRecords = recordStore.getNumRecords();
			if(noOfRecords > 0)
			{
				initCbiMainForm();
			}
			else
			{
				Dialog.show("Information!","Sorry No Test Completed!",5,null,null,null,2000);
			}
		}
		catch(Exception e)
		{
			
		}
		finally
		{
			if(recordStore!=null)
			{
				try
				{
					recordStore.closeRecordStore();
				}
				catch(RecordStoreNotOpenException rsnoe)
				{
					rsnoe.printStackTrace();
				}
				catch(RecordStoreException rse)
				{
					rse.printStackTrace();
				}
			}
		}
	}

	public void initMainDisclaimer()
	{
		// Terms always open at page 0.
		dPageNo=0;
		disclaimer();
	}

	public void mainFormSelect(int index)
	{
		// Dispatches a main menu row; the indices follow the label order in initMainFormList.
		if(index==0)
		{
			initQsetForm();
		}//condition
		else if(index==1)
		{
			initMainLoadForm();
		}//condition
		else if(index==2)
		{
			initMainMyScoreForm();
		}//condition
		else if(index==3)
		{
			help();
		}//condition
		else if(index==4)
		{
			about();
		}//condition
		else if(index==5)
		{
			initMainDisclaimer();
		}//condition
		else if(index == 6)
		{
			// Exit builds the configuration table with its appId entry and hands the MIDlet to
			// showAtEnd.
			configHashTable = new Hashtable();
			configHashTable.put("appId", "YOUR_APP_ID");
			new VservManager(this,configHashTable).showAtEnd();
		}
	}

	public void brmFormSelect(int index)
	{
		// Rows 0, 1 and 2 open the word list, formulas and tips forms; other indices do nothing.
		if(index==0)
		{
			initWordListForm();
		}
		else if(index==1)
		{
			initFormulaForm();
		}
		else if(index==2)
		{
			initTipsForm();
		}
	}
	
	public void qsetFormSelect(int i)
	{
		// Picks the set at list row i and loads it on a separate thread, which then shows the
		// splash, starts the timer and opens the first question. The LoadQuestionSet constructor
		// resets the navigation counters here, before that thread starts.
		try
		{
			currentQuestionFile = (QuestionFile)(qsetVector.elementAt(i));
			Thread lqs = new Thread(new LoadQuestionSet(currentQuestionFile.getFileName()));
			try
			{
				lqs.start();
				lqs = null;
			}catch(Exception e)
			{
				e.printStackTrace();
				lqs = null;
			}
			finally
			{
				lqs = null;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Loads one question set and starts its test. The named resource is an index whose lines are
	 * "type\tfile\n" for type 0 or "type\tfile\tmaterial\n" for types 1 and 2; each listed file
	 * holds one question per line, "flag\tquestion\topt1\topt2\topt3\topt4\tanswer", with
	 * "\timage" added when flag is 1. Type 0 questions join questionsVector one by one, while a
	 * type 1 or 2 file becomes one QuestionSetDICT block carrying an ImageText or a CTText.
	 */
	private class LoadQuestionSet implements Runnable
		{
			private String qsetName;

			private LoadQuestionSet(String qsetName)
			{
				this.qsetName = qsetName;
				// Reset here, on the caller's thread, so totalQuestions counts only this set.
				currentQuestionsVector = 0;
				totalQuestions = 0;
				presentQuestionNumber = 0;
				presentDICTQuestionNumber = 0;
			}
			public void run()
			{
				
				Vector qsetFilesVector = new Vector();
				try
				{
				InputStream is = null;
				StringBuffer b = new StringBuffer();
				int i=0;
				int chi = 0;
				try
				{
					is = getClass().getResourceAsStream(qsetName);
					while((chi =is.read() ) !=-1)
					{
						if(chi == 13)
							continue;
						if(chi == '\n')
						{   
							// Each line keeps its newline because the parsers below find the end
							// of the last field with indexOf of '\n'.
							b.append((char)chi);
							if(b == null || b.length() ==0)
							continue;
							if(i > 0)
							{  
								qsetFilesVector.addElement(b.toString());
								
							}//condition
							i++;
							b = new StringBuffer();
						}//condition
						else
						{
							b.append((char)chi);
							i++;
						}
					}//while
				}catch(Exception e)
				{
					e.printStackTrace();
				}
				finally
				{
					try
					{
						if(is != null)is.close();
					}catch(Exception e)
					{
						e.printStackTrace();
					}
				}//finally
					
					
					if(qsetFilesVector.size() > 0)
					{
						// qsetVector now holds the set's component files in place of the menu
						// entries; initQsetForm rebuilds the menu before the list is used again.
						qsetVector = new Vector();
						int size = qsetFilesVector.size();
						for(int l = 0; l < size; l++)
						{
							String str = qsetFilesVector.elementAt(l).toString();

							int p1 = str.indexOf("\t");
							int fileType = Integer.parseInt(str.substring(0,p1));

							if(fileType == 0)
							{
								//it this is the case -- we have a normal qSetSet
								int p2 = str.indexOf("\n",p1+1);
								// For type 0 the file name runs up to the newline kept on the
								// line.
								String qsetFileName = str.substring(p1+1,p2);
								qsetVector.addElement(new QuestionFileType(fileType,qsetFileName));
							}//QSFileType
							else if ( fileType == 1 || fileType == 2)
							{
								//this is a QSFCTDIfiletype scenario
								int p2 = str.indexOf("\t",p1+1);
								String qsetFileName = str.substring(p1+1,p2);
								int p3 = str.indexOf("\n",p2+1);
								String qsetImageOrText = str.substring(p2+1,p3);

								qsetVector.addElement(new QuestionFileCTDIType(fileType,qsetFileName , qsetImageOrText));
							}//QSFCTDIType
						}
						
						Enumeration iterate = qsetVector.elements();
						if(iterate.hasMoreElements())
							questionsVector = new Vector();
						
						while(iterate.hasMoreElements())
						{
							QsetFile qsetFile = null;
							try{
							qsetFile = (QsetFile)(iterate.nextElement());
							}catch(ClassCastException cce){}

							Vector option = new Vector();
							
							is = getClass().getResourceAsStream(qsetFile.getFileName());
							 // The same line reader as above, sharing its counter i.
							 b = new StringBuffer();
							
							while((chi=is.read() ) !=-1)
							{
								if(chi == 13)
									continue;
								if(chi == '\n')
								{   
									b.append((char)chi);
									if(b == null || b.length() ==0)
										continue;
									if(i > 0)
									{  
										option.addElement(b.toString());
										
									}//condition
									i++;
									b = new StringBuffer();
								}//condition
								else
								{
									b.append((char)chi);
									i++;
								}
							}//while
							
							is.close();
							
							Vector questionVector = new Vector();

							if(option.size() > 0)
							{
								int len = option.size();
								for(int j = 0; j < len; j++)
								{
									String ques,opt1,opt2,opt3,opt4;
									int ans;
									int imgornot = 2;
									QuestionInterface currentQuestion;
									String str = option.elementAt(j).toString();
									int p1 = str.indexOf("\t");
									imgornot = Integer.parseInt(str.substring(0,p1));
									int p2 = str.indexOf("\t",p1+1);
									ques = str.substring(p1+1,p2);
									
									int p3 = str.indexOf("\t",p2+1);
									opt1 = str.substring(p2+1,p3);
									
									int p4 = str.indexOf("\t",p3+1);
									opt2 = str.substring(p3+1,p4);
									
									int p5 = str.indexOf("\t",p4+1);
									opt3 = str.substring(p4+1,p5);
									
									int p6 = str.indexOf("\t",p5+1);
									opt4 = str.substring(p5+1,p6);
									
	
									currentQuestion = new Mcq(ques);
									currentQuestion.addOption(opt1);
									currentQuestion.addOption(opt2);
									currentQuestion.addOption(opt3);
									currentQuestion.addOption(opt4);
									// Flag 0 lines end with the answer; flag 1 lines carry the
									// answer and then an image name, and the last field is trimmed
									// of the line end.
									if(imgornot == 0)
									{
										int p7 = str.indexOf("\n",p6+1);
										ans = Integer.parseInt(str.substring(p6+1,p7).trim());
										
										currentQuestion.setRightAnswer(ans);
									}
									else if(imgornot == 1)
									{
										int p7 = str.indexOf("\t",p6+1);
										ans = Integer.parseInt(str.substring(p6+1,p7));
										currentQuestion.setRightAnswer(ans);
										
										int p8  = str.indexOf("\n",p7+1);
										String image = str.substring(p7+1,p8).trim();
										currentQuestion.setImageString(image);
									}
									
									// totalQuestions grows by one per question line, whether or
									// not the file becomes a block.
									totalQuestions ++;
									questionVector.addElement(currentQuestion);  
								}//inner for
							}//outer for if
							
							int fileType = qsetFile.getFileType();
							if(fileType == 1 || fileType  == 2)
							{
								// A type 1 or 2 file becomes one element, so
								// currentQuestionsVector counts it once while
								// presentQuestionNumber counts each of its questions.
								QuestionInterface currentQuestion = new QuestionSetDICT(questionVector);
								ImageOrText imageOrText = null;
								if(fileType ==1)
									imageOrText = new ImageText(qsetFile.getImageOrText());
								else if(fileType==2)
									imageOrText = new CTText(qsetFile.getImageOrText());
								
								currentQuestion.setImageOrText(imageOrText);
								questionsVector.addElement(currentQuestion);

							}
							else if(fileType == 0)
							{
								size = questionVector.size();
								for(int loop = 0; loop < size; loop++)
									questionsVector.addElement(questionVector.elementAt(loop));
							}
						}//main outer while
					}
					
					// The splash shows the computed time and question count while the sleeper
					// runs.
					initSplashForm(currentQuestionFile.getFileTitle());


					
					// Waits until the sleeper has ended, after 6000 ms; a wait() for its notify would
					// miss it whenever the sleeper took its own monitor first. This keeps the splash
					// form showing the time and question count for that long before the first
					// question appears.
					SleepingThread sleeper = new SleepingThread(MLearnDemo.this , 6000);
					sleeper.start();
					synchronized(sleeper)
					{
						try
						{
							sleeper.join();
						}
						catch(InterruptedException ie)
						{
							ie.printStackTrace();
						}
						

						// The timer starts after the splash, so the pause does not count against
						// the test.
						startTimer(0);

						// The arrays are sized from totalQuestions only after every file is
						// parsed.
						userAns = new int[totalQuestions];
						userAttempt = new int[totalQuestions];
						timeTable = new int[totalQuestions];
						lastTime = 0;
						timeTaken = 0;			
						guideMode = false;
						testMcq();
					}

		}catch(Exception e){e.printStackTrace();}

			}
			
		}

	/**
	 * Resumes a saved test from a SAVE record: it reopens the set named in the header, rebuilds
	 * questionsVector as LoadQuestionSet does, restores the flags and times from the record's
	 * second to fourth lines and restarts the timer at the saved time before opening the saved
	 * question. No splash is shown.
	 */
	private class LoadTest implements Runnable
	{
		private String recordString;

		private LoadTest(String recordString)
		{
			this.recordString = recordString;

			currentQuestionsVector = 0;
			totalQuestions = 0;
			presentQuestionNumber = 0;
			presentDICTQuestionNumber = 0;
		}
		public void run()
		{
			synchronized (this)
			{
				Vector qsetFilesVector = new Vector();
				int d1 = recordString.indexOf("\n");
				String questionDetail = recordString.substring(0,d1+1);
				int d2 = recordString.indexOf("\n",d1+1);
				String answerDetail = recordString.substring(d1+1,d2+1);
				int d3 = recordString.indexOf("\n",d2+1);
				String attemptDetail = recordString.substring(d2+1,d3+1);
				int d4 = recordString.indexOf("\n",d3+1);
				String timeDetail = recordString.substring(d3+1,d4);
				

				int q1 = questionDetail.indexOf("\t");
				int q2 = questionDetail.indexOf("\t",q1+1);
			
				// The first two header fields give the index resource and title that
				// LoadQuestionSet would have used for this set.
				currentQuestionFile = new QuestionFile(questionDetail.substring(0,q1),questionDetail.substring(q1+1,q2));

				InputStream is = null;
				try
				{
					is = getClass().getResourceAsStream(currentQuestionFile.getFileName());
					StringBuffer b = new StringBuffer();
					int i=0;
					int chi = 0;
					try
					{
						while((chi =is.read() ) !=-1)
						{
							if(chi == 13)
								continue;
							if(chi == '\n')
							{   
								b.append((char)chi);
								if(b == null || b.length() ==0)
								continue;
								if(i > 0)
								{  
									qsetFilesVector.addElement(b.toString());

								}//condition
								i++;
								b = new StringBuffer();
							}//condition
							else
							{
								b.append((char)chi);
								i++;
							}
						}//while
					}catch(Exception e)
					{
						e.printStackTrace();
					}
					finally
					{
						try
						{
							if(is != null)is.close();
						}catch(Exception e)
						{
							e.printStackTrace();
						}
					}//finally


					if(qsetFilesVector.size() > 0)
					{
						qsetVector = new Vector();
						int size = qsetFilesVector.size();
						for(int l = 0; l < size; l++)
						{
							String str = qsetFilesVector.elementAt(l).toString();

							int p1 = str.indexOf("\t");
							int fileType = Integer.parseInt(str.substring(0,p1));

							if(fileType == 0)
							{
								//it this is the case -- we have a normal qSetSet
								int p2 = str.indexOf("\n",p1+1);
								String qsetFileName = str.substring(p1+1,p2);
								qsetVector.addElement(new QuestionFileType(fileType,qsetFileName));
							}//QSFileType
							else if ( fileType == 1 || fileType == 2)
							{
								//this is a QSFCTDIfiletype scenario
								int p2 = str.indexOf("\t",p1+1);
								String qsetFileName = str.substring(p1+1,p2);
								int p3 = str.indexOf("\n",p2+1);
								String qsetImageOrText = str.substring(p2+1,p3);

								qsetVector.addElement(new QuestionFileCTDIType(fileType,qsetFileName , qsetImageOrText));
							}//QSFCTDIType
						}
						
						Enumeration iterate = qsetVector.elements();
						if(iterate.hasMoreElements())
							questionsVector = new Vector();
						
						while(iterate.hasMoreElements())
						{
							QsetFile qsetFile = null;
							try{
							qsetFile = (QsetFile)(iterate.nextElement());
							}catch(ClassCastException cce){}

							Vector option = new Vector();
							
							is = getClass().getResourceAsStream(qsetFile.getFileName());
							 b = new StringBuffer();
							
							while((chi=is.read() ) !=-1)
							{
								if(chi == 13)
									continue;
								if(chi == '\n')
								{   
									b.append((char)chi);
									if(b == null || b.length() ==0)
										continue;
									if(i > 0)
									{  
										option.addElement(b.toString());
										
									}//condition
									i++;
									b = new StringBuffer();
								}//condition
								else
								{
									b.append((char)chi);
									i++;
								}
							}//while
							
							is.close();
							
							Vector questionVector = new Vector();

							if(option.size() > 0)
							{
								int len = option.size();
								for(int j = 0; j < len; j++)
								{
									String ques,opt1,opt2,opt3,opt4;
									int ans;
									int imgornot = 2;
									QuestionInterface currentQuestion;
									String str = option.elementAt(j).toString();
									int p1 = str.indexOf("\t");
									imgornot = Integer.parseInt(str.substring(0,p1));
									int p2 = str.indexOf("\t",p1+1);
									ques = str.substring(p1+1,p2);
									
									int p3 = str.indexOf("\t",p2+1);
									opt1 = str.substring(p2+1,p3);
									
									int p4 = str.indexOf("\t",p3+1);
									opt2 = str.substring(p3+1,p4);
									
									int p5 = str.indexOf("\t",p4+1);
									opt3 = str.substring(p4+1,p5);
									
									int p6 = str.indexOf("\t",p5+1);
									opt4 = str.substring(p5+1,p6);
									
	
									currentQuestion = new Mcq(ques);
									currentQuestion.addOption(opt1);
									currentQuestion.addOption(opt2);
									currentQuestion.addOption(opt3);
									currentQuestion.addOption(opt4);
									if(imgornot == 0)
									{
										int p7 = str.indexOf("\n",p6+1);
										ans = Integer.parseInt(str.substring(p6+1,p7).trim());
										
										currentQuestion.setRightAnswer(ans);
									}
									else if(imgornot == 1)
									{
										int p7 = str.indexOf("\t",p6+1);
										ans = Integer.parseInt(str.substring(p6+1,p7));
										currentQuestion.setRightAnswer(ans);
										
										int p8  = str.indexOf("\n",p7+1);
										String image = str.substring(p7+1,p8).trim();
										currentQuestion.setImageString(image);
									}
									
									totalQuestions ++;
									questionVector.addElement(currentQuestion);
								}//inner for
							}//outer for if

							int fileType = qsetFile.getFileType();
							if(fileType == 1 || fileType  == 2)
							{
								QuestionInterface currentQuestion = new QuestionSetDICT(questionVector);
								ImageOrText imageOrText = null;
								if(fileType ==1)
									imageOrText = new ImageText(qsetFile.getImageOrText());
								else if(fileType==2)
									imageOrText = new CTText(qsetFile.getImageOrText());

								currentQuestion.setImageOrText(imageOrText);
								questionsVector.addElement(currentQuestion);

							}
							else if(fileType == 0)
							{
								size = questionVector.size();
								for(int loop = 0; loop < size; loop++)
									questionsVector.addElement(questionVector.elementAt(loop));
							}
						}//main outer while
					}

					// The answer, attempt and time lines each hold totalQuestions tab-terminated
					// values, so the set has to have the same number of questions as when it was
					// saved.
					userAns = new int[totalQuestions];
					userAttempt = new int[totalQuestions];
					timeTable = new int[totalQuestions];
					lastTime = 0;
					timeTaken = 0;

					guideMode = false;
					//Setting the user Answers to the loaded ones.
					
					int lp = 0,p=0,q=0;
					while (lp<totalQuestions)
					{
						q=answerDetail.indexOf("\t",p);//getting index of next \t
						userAns[lp++] = Integer.parseInt(answerDetail.substring(p,q));
						p=q+1;
					}//while
					
					lp = 0;p=0;q=0;
					while(lp<totalQuestions)
					{
						q=attemptDetail.indexOf("\t",p);
						userAttempt[lp++] = Integer.parseInt(attemptDetail.substring(p,q));
						p=q+1;
					}
					
					lp = 0;p=0;q=0;
					while(lp<totalQuestions)
					{
						q=timeDetail.indexOf("\t",p);
						timeTable[lp++] =  Integer.parseInt(timeDetail.substring(p,q));
						p=q+1;
					}//while
					
					int q3 = questionDetail.indexOf("\t",q2+1);
					int leavingTime =  Integer.parseInt(questionDetail.substring(q2+1,q3));
					// Restarting at the saved time and setting lastTime to it means the first move
					// charges only time spent after resuming.
					startTimer(leavingTime);
					lastTime = leavingTime;
					
					int q4 = questionDetail.indexOf("\t",q3+1);
					int noOfQuestion = Integer.parseInt(questionDetail.substring(q3+1,q4));
					// The saved number is 0-based and goToQuestion takes 1-based numbers, hence
					// the + 1.
					goToQuestion(noOfQuestion+1);

				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				finally
				{
					notify();
				}
			}
		}
	}
	
	/**
	 * Runs LoadTest on its own thread and waits for that thread to end before showing a completion
	 * dialog.
	 */
	private class LoadThread implements Runnable
	{
		private String recordString;

		private LoadThread(String recordString)
		{
			this.recordString = recordString;
		}

		public void run()
		{
			Thread lt = new Thread(new LoadTest(recordString));
			lt.start();
			synchronized (lt)
			{
				try
				{
					// Waits until LoadTest's thread has ended; join returns even when it ended first.
					lt.join();
					Dialog.show("Information!", "lt finished",5,null,null,null,2000);
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				finally
				{
					lt = null; //For GC
				}
			}
		}

	}

	public void myScoreFormSelect(int i)
	{
		// List row i shows record ID i+1, whose report opens in initMyScoreReportForm; a parse
		// failure is printed and no report opens.
		RecordStore recordStore=null;
		try
		{
			recordStore=RecordStore.openRecordStore(MYSCORE,true,RecordStore.AUTHMODE_PRIVATE,false);
			int noOfRecords = recordStore.getNumRecords();
			if(noOfRecords > 0)
			{

				try
				{
					String recordString  = new String(recordStore.getRecord(++i));
					initMyScoreReportForm(recordString);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				Dialog.show("Information!","No Data Here.",5,null,null,null,2000);
			}
		}
		catch(Exception e)
		{
			
		}
		finally
		{
			if(recordStore!=null)
			{
				try
				{
					recordStore.closeRecordStore();
				}
				catch(RecordStoreNotOpenException rsnoe)
				{
					rsnoe.printStackTrace();
				}
				catch(RecordStoreException rse)
				{
					rse.printStackTrace();
				}
			}
		}
	}
	
	public void cbiMainFormSelect(int i)
	{
		// List row i shows record ID i+1, whose CBI report opens in initCbiReportForm; a parse
		// failure is printed and no report opens.
		RecordStore recordStore=null;
		try
		{
			recordStore=RecordStore.openRecordStore(MYSCORE,true,RecordStore.AUTHMODE_PRIVATE,false);
			int noOfRecords = recordStore.getNumRecords();
			if(noOfRecords > 0)
			{
				try
				{
					String recordString  = new String(recordStore.getRecord(++i));
					initCbiReportForm(recordString);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				Dialog.show("Information!","No Data Here.",5,null,null,null,2000);
			}
		}
		catch(Exception e)
		{
			
		}
		finally
		{
			if(recordStore!=null)
			{
				try
				{
					recordStore.closeRecordStore();
				}
				catch(RecordStoreNotOpenException rsnoe)
				{
					rsnoe.printStackTrace();
				}
				catch(RecordStoreException rse)
				{
					rse.printStackTrace();
				}
			}
		}
	}

	
	public void loadFormSelect(int i)
	{

		// Reads save record ID i+1 and resumes it on a worker thread through LoadThread.
		RecordStore recordStore=null;
		try
		{
			recordStore=RecordStore.openRecordStore(SAVE,true,RecordStore.AUTHMODE_PRIVATE,false);
			int noOfRecords = recordStore.getNumRecords();
			if(noOfRecords > 0)
			{
				try
				{
					String recordString  = new String(recordStore.getRecord(++i));
					new Thread(new LoadThread(recordString)).start();
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

			}
			else
			{
				Dialog.show("Information!","No Data Here.",5,null,null,null,2000);
			}
		}
		catch(Exception e)
		{
			
		}
		finally
		{
			if(recordStore!=null)
			{
				try
				{
					recordStore.closeRecordStore();
				}
				catch(RecordStoreNotOpenException rsnoe)
				{
					rsnoe.printStackTrace();
				}
				catch(RecordStoreException rse)
				{
					rse.printStackTrace();
				}
			}
		}
	}

	public void gotoNextQuestion()
	{
		// While paused, moves are refused. In a test Next scores and advances; in guide mode it
		// opens the next question after the shown one whose userAns is 0, if there is one.
		if(paused)
			Dialog.show("Information!","First Resume Please.",5,null,null,null,2000);
		else
		if(!guideMode)
			nextQuestion();
		else
		{
			// presentQuestionNumber is raised first so the search starts after the shown question.
			if(presentQuestionNumber < totalQuestions-1)
				guideWrongQuestion(++presentQuestionNumber, true);
		}
	}

	public void gotoPreviousQuestion()
	{
		// Backward counterpart of gotoNextQuestion; in guide mode the search starts one before the
		// shown question.
		if(paused)
			Dialog.show("Information!","First Resume Please.",5,null,null,null,2000);
		else
		if(!guideMode)
			prevQuestion();
		else
		{
			if(presentQuestionNumber > 0)
				guideWrongQuestion(--presentQuestionNumber, false);
		}
	}

	public void actionPerformed(ActionEvent ae)
	{

		// Dispatches on the form on screen and then on the command, both compared by identity with
		// the fields holding the latest instances. The main menu, word list and formula checks are
		// separate if statements, while from tipsForm onwards the form checks are one else-if
		// chain, so at most one of those branches runs.
		Command cmd = ae.getCommand();
		Display display = Display.getInstance();
		Form curform = display.getCurrent();
		int i;
		if(curform==mainForm)
		{
			if(cmd==select)
			{
				i=mainFormList.getSelectedIndex();
				mainFormSelect(i);
			}//condition
			if(cmd==exit)
			{
				configHashTable = new Hashtable();
				configHashTable.put("appId", "YOUR_APP_ID");
				new VservManager(this,configHashTable).showAtEnd();
			}//condition
			if(cmd==back)
			{
				initMainForm();
			}//condition
			else if(cmd==select)
			{
			}
		}//condition
		
		if(curform == wordListForm)
		{
			if(cmd==ok)
			{
			}
			if(cmd == main)
			{
				initMainForm();
			}
			if(cmd==exit)
			{
				configHashTable = new Hashtable();
				configHashTable.put("appId", "YOUR_APP_ID");
				new VservManager(this,configHashTable).showAtEnd();
			}//condition
		}
	
		if(curform==formulaForm)
		{
			if(cmd == ok )
			{
			}
			
			    if(cmd == main)
			    {
				     initMainForm();
			    }
			    
			    if(cmd==exit)
				{
					configHashTable = new Hashtable();
					configHashTable.put("appId", "YOUR_APP_ID");
					new VservManager(this,configHashTable).showAtEnd();
				}//condition
		}
		
		if(curform == tipsForm)
		{
			if(cmd== ok)
			{}
			
			if(cmd == main)
			{
				initMainForm();
			}
			
			if(cmd==exit)
			{
				configHashTable = new Hashtable();
				configHashTable.put("appId", "YOUR_APP_ID");
				new VservManager(this,configHashTable).showAtEnd();
			}//condition
		}
		else if(curform==qsetForm)
		{
			if(cmd==selectTest)
			{
				i=qsetFormList.getSelectedIndex();
				qsetFormSelect(i);
			}//condition
			else if(cmd==back)
			{
				initMainForm();
			}//condition
			if(cmd==exit)
			{
				configHashTable = new Hashtable();
				configHashTable.put("appId", "YOUR_APP_ID");
				new VservManager(this,configHashTable).showAtEnd();
				}//condition
		}//condition
		else if(curform==myScoreForm)
		{
			if(cmd==selectTest)
			{
				i=myScoreFormList.getSelectedIndex();
				myScoreFormSelect(i);
			}//condition
			else if(cmd==back)
			{
				initMainForm();
			}//condition
			if(cmd==exit)
			{
				configHashTable = new Hashtable();
				configHashTable.put("appId", "YOUR_APP_ID");
				new VservManager(this,configHashTable).showAtEnd();
			}//condition
		}//condition
		else if(curform==myScoreReportForm)
		{
			if(cmd==ok)
			{
				initMyScoreForm();
			}//condition
			else if(cmd==exit)
			{
				configHashTable = new Hashtable();
				configHashTable.put("appId", "YOUR_APP_ID");
				new VservManager(this,configHashTable).showAtEnd();
			}//condition
			else if(cmd==viewGraph)
			{
				myScore=true;
				initGraphForm();
			}//condition
			else if(cmd==main)
			{
				myScore=true;
				initMainForm();
			}//condition
		}//condition    
		else if(curform==cbiMainForm)
		{
			if(cmd == selectTest)
			{
				i = cbiMainFormList.getSelectedIndex();
				cbiMainFormSelect(i);
			}//condition
			else if(cmd == back)
			{
				initMainForm();
			}//condition
			else if(cmd == exit)
			{
				configHashTable = new Hashtable();
				configHashTable.put("appId", "YOUR_APP_ID");
				new VservManager(this,configHashTable).showAtEnd();
			}//condition
		}//condition
		else if(curform==cbiReportForm)
		{
				if(cmd==ok)
				{
					initCbiMainForm();
				}//condition
				else if(cmd==exit)
				{
					configHashTable = new Hashtable();
					configHashTable.put("appId", "YOUR_APP_ID");
					new VservManager(this,configHashTable).showAtEnd();
				}//condition
				else if(cmd == main)
				{
					myScore = true;
					initMainForm();
				}//condition
		}//condition
		else if(curform==saveTestForm)
		{
			if(cmd==yes)
			{
				// Time on the shown question is charged before saving so the stored times include
				// it.
				timeTable[presentQuestionNumber] += Time - lastTime;
				lastTime = Time;
				saveTest();
			}//condition
			else if(cmd==no)
			{
				deleteTimer = true;
				initMainForm();
			}//condition
		}//condition
		else if(curform==loadForm)
		{
			if(cmd==selectTest)
			{
				i=loadFormList.getSelectedIndex();
				loadFormSelect(i);
			}//condition
			else if(cmd==delete)
			{
				// The selected row maps to record ID i+1, which the loop below skips after the
				// increment.
				i=loadFormList.getSelectedIndex();
				RecordStore store=null;
				try
				{
					store=RecordStore.openRecordStore(SAVE,true,RecordStore.AUTHMODE_PRIVATE,false);
					if(store.getNumRecords() > 0)
					{
						i++;
						// RMS never reuses a record ID, while every reader walks IDs 1..n: the
						// store is written anew without the removed record.
						Vector kept = new Vector();
						for(int k = 1; k <= store.getNumRecords(); k++)
							if(k != i)
								kept.addElement(store.getRecord(k));
						store.closeRecordStore();
						store = null;
						RecordStore.deleteRecordStore(SAVE);
						store=RecordStore.openRecordStore(SAVE,true,RecordStore.AUTHMODE_PRIVATE,false);
						for(int k = 0; k < kept.size(); k++)
							store.addRecord((byte[])kept.elementAt(k),0,((byte[])kept.elementAt(k)).length);
					}//condition
					else
						Dialog.show("Information!","No Data Here.",5,null,null,null,2000);
				}//try
				catch(Exception e)
				{
					
				}//catch
				finally
				{
					if(store!=null)
					{
						try
						{
							store.closeRecordStore();
						}//try
						catch(RecordStoreNotOpenException rsnoe)
						{
							rsnoe.printStackTrace();
						}//catch
						catch(RecordStoreException e)
						{
							e.printStackTrace();
						}//catch
					}//condition
				}//finally
				// The main menu is rebuilt first so that, when no saves remain, the dialog from
				// initMainLoadForm appears over it; otherwise the load list replaces it.
				initMainForm();
				initMainLoadForm();
			}//condition
			else if(cmd==back)
			{
				initMainForm();
			}//condition
			if(cmd==exit)
			{
				configHashTable = new Hashtable();
				configHashTable.put("appId", "YOUR_APP_ID");
				new VservManager(this,configHashTable).showAtEnd();
			}//condition
		}//condition
		else if(curform==testForm)
		{
			// Figure and Text both reopen the block's material.
			if(cmd==fig||cmd==comtext)
			{
				showFig();
			}
			else if(cmd==gotoq)
			{
				// Time so far is charged before the number prompt because goToQuestion does not
				// charge it.
				timeTable[presentQuestionNumber] += Time - lastTime;
				lastTime = Time;
				initGotoForm();
			}
			else if(cmd == pause)
			{
				// Pause and Resume only toggle the flag and rebuild the form with the other
				// command.
				paused = true;
				startQuiz();
			}//condition
			else if(cmd == resume)
			{
				paused = false;
				startQuiz();
			}//condition
			else if(cmd==view)
			{
				if(!guideMode)
				{
					// Only a group index 0..3 names an option; anything else prompts for a choice.
					i=group.getSelectedIndex();
					if(i>=0&&i<4)
					{
						String optstr="";
						switch(i)
						{
							case 0:
							optstr=presentQuestion.getOption(1);
							break;
							case 1:
							optstr=presentQuestion.getOption(2);
							break;
							case 2:
							optstr=presentQuestion.getOption(3);
							break;
							case 3:
							optstr=presentQuestion.getOption(4);
							break;
						}
						Dialog.show("Option",optstr,5,null,null,null,2000);
					}
					else
						Dialog.show("Information!","Please select an option",5,null,null,null,2000);
				}
				else
				{
					Dialog.show("Option",presentQuestion.getOption(presentQuestion.getRightAns()),5,null,null,null,2000);
				}
			}
			else if(cmd==next)
			{
					gotoNextQuestion();
			}//condition
			else if(cmd==prev)
			{
				gotoPreviousQuestion();
			}//condition
			else if(cmd==back)
			{
				initQsetForm();
			}//condition
			else if(cmd==save)
			{
				timeTable[presentQuestionNumber] += Time - lastTime;
				lastTime = Time;
				saveTest();
			}//condition
			else if(cmd==skip)
			{
				// Skip charges time and records the question as not attempted and not correct,
				// then advances like nextQuestion without scoring.
				timeTable[presentQuestionNumber] += Time - lastTime;
				lastTime = Time;
				
				userAttempt[presentQuestionNumber] = 0;
				userAns[presentQuestionNumber] = 0;
				// Skipping the last question ends the test.
				if(presentQuestionNumber==totalQuestions-1)
					initResForm();
				else
				{
					
					boolean firstTimeCTDI = false;
					//Goto the next question
					if (currentQuestion instanceof Mcq)
					{
						//sets the reference of the top of the Question Vector
						presentQuestion = currentQuestion;
						//increases the vector index, goes to the next Question Object
						currentQuestionsVector++;
						if(currentQuestionsVector < questionsVector.size())
						{
							if(questionsVector.elementAt(currentQuestionsVector) instanceof QuestionSetDICT)
							{
								firstTimeCTDI = true;
							}
						}
					}//if
					else
						if (currentQuestion instanceof QuestionSetDICT)
					{
						//Scenario where QuestionSetDICT is the central element

						//if DICTQuestionNumber is not equal to total elements in QuestionSetDICT,
						//then we set presentQuestion to current QuestionSetDICT element
						//else, we have to set presentQuestion to the current Question Set element and
						//increment the question vector index
						if(presentDICTQuestionNumber < currentQuestion.size()-1)
						{
							//Good -- we simply have to ++ in this
							presentQuestion = currentQuestion.getChild(presentDICTQuestionNumber);
							presentDICTQuestionNumber++;


						}//if
						else
						{
							//Bad -- two things need to be set in this case viz.
							//presentQuestion and currentQuestionsVector
							presentQuestion = currentQuestion.getChild(presentDICTQuestionNumber);

							currentQuestionsVector++;
							presentDICTQuestionNumber = 0;

							//Lets have a look at the next block -
							if(currentQuestionsVector < questionsVector.size())
							{
								if(questionsVector.elementAt(currentQuestionsVector) instanceof QuestionSetDICT)
								{
									firstTimeCTDI = true;
								}
							}
						}//else
					}//else

					presentQuestionNumber++;

					if(firstTimeCTDI)
						showFig();
					else startQuiz();
				}
			}//condition
			else if(cmd==answ)
			{
				Dialog.show("Information!","The right answer is "+presentQuestion.getOption(presentQuestion.getRightAns())+"(Option "+presentQuestion.getRightAns()+")",5,null,null,null,4000);
			}//condition
			else
			if(cmd==exit)
			{
				configHashTable = new Hashtable();
				configHashTable.put("appId", "YOUR_APP_ID");
				new VservManager(this,configHashTable).showAtEnd();
			}//condition
			else if(cmd==main)
			{
				// Main during a test asks whether to save it; in guide mode it goes straight to
				// the menu.
				if(guideMode)
					initMainForm();
				else
					initSaveTestForm();
				
			}//condition
		}//condition

		else if(curform==graphForm)
		{
			if(cmd==back)
			{
				// myScore picks the form the graph was opened from.
				if(myScore)
					myScoreReportForm.show();
				else
					resForm.show();
			}
			else if(cmd==submitResult)
			{
				// A result is posted once. Later requests for it redisplay the stored reply.
				if(submitted==true)
				{
					initReportForm();
				}
				else
				{
					new Thread(new SubmitThread()).start();
				}
			}    //condition
		}//condition

		else if(curform==commanGraphForm)
		{
			if(cmd==back)
			{
				reportForm.show();
			}//condition
		}//condition

		else if(curform==reportForm)
		{
			if(cmd==back)
			{
				graphForm.show();
			}//condition
			else if(cmd == viewGraph)
			{
				initCommanGraphForm();
			}//condition
		}//condition

		else if(curform==cbiForm)
		{
			if(cmd==back)
			{
				resForm.show();
			}//condition
		}//condition

		else if(curform==helpForm)
		{
			if(cmd==ok)
			{
				initMainForm();
			}//condition
		}//condition

		else if(curform==disclaim)
		{
			if(cmd == back)
			{
				initMainForm();
			}//condition
			else if(cmd == main)
			{
				initMainForm();
			}//condition
			else if(cmd==next)
			{
				// Page 5 is the last page; Next there returns to the menu.
				if(dPageNo==5)
					initMainForm();
				else
				{
					dPageNo++;
					disclaimer();
				}//condition
			}
			else if(cmd == prev)
			{
				dPageNo--;
				disclaimer();
			}//condition
		}//condition
		else if(curform==about)
		{
			if(cmd==back)
			{
				initMainForm();
			}//condition
		}

		else if(curform==figtxt)
		{
			if(cmd==gotoques)
			{
				// The Questions command opens the question at the current indices.
				startQuiz();
			}//condition
		}//condition
		else if(curform==resForm)
		{
			if(cmd == back)
			{
				initQsetForm();
			}//condition
			else if(cmd == main)
			{
				initMainForm();
			}//condition
			else if(cmd==exit)
			{
				configHashTable = new Hashtable();
				configHashTable.put("appId", "YOUR_APP_ID");
				new VservManager(this,configHashTable).showAtEnd();
			}//condition
			else if(cmd==viewGraph)
			{
				myScore=false;
				initGraphForm();
			}//condition
			else if(cmd==cbiReport)
			{
				initCbiForm();
			}//condition
			else if(cmd == guide)
			{
				// Guide mode starts at question 0 and opens the first question whose userAns is 0.
				guideMode = true;
				presentQuestionNumber = 0;
				guideWrongQuestion(presentQuestionNumber, true);
			}//condition
		}//condition
		else if(curform==gotoForm)
		{
			if(cmd == gotoq)
			{
				String text = gotofld.getText();
				// An empty field gets a prompt; a number outside 1..totalQuestions gets a warning
				// and the form stays.
				if(text.equals(""))
				{
					Dialog.show("Information!","Plz enter the question no.",5,null,null,null,2000);
				}//condition
				else
				{
					int questionNo=Integer.parseInt(text);
					if(questionNo>0 && questionNo<=totalQuestions)
						goToQuestion(questionNo);
					else
						Dialog.show("Information!","Plz enter valid question no.",5,null,null,null,2000);
				}//condition
			}//condition
			else if(cmd == back)
			{
				testForm.show();
			}//condition
		}//condition
	}//actionPerformed
	
	public void pauseApp() 
	{
		// Forwards to pauseMainApp only once VservManager.startMainApp is true.
		if(VservManager.startMainApp == false)
			return;
		pauseMainApp();
	}

	public void destroyApp(boolean unconditional)
	{
		destroyMainApp(unconditional);
	}
    
    public void constructorMainApp()
	{
		// Sets the initial flags; select is created here with priority 1 and created again by
		// initCommands.
		select=new Command("Select",1);
		submitted = false;
		deleteTimer=false;
		TimeOver=false;
		myScore = false;
		paused = false;
    }

	protected void startApp()
	{
		// Once VservManager.startMainApp is true every call starts the main app; before that only
		// the first call hands the MIDlet to showAtStart and later calls return at once.
		if(VservManager.startMainApp == true)
		{	
			startMainApp();
			return;
		}
		if(isStartInstanceRunning == true)
			return;
		isStartInstanceRunning = true;
		configHashTable = new Hashtable();
		configHashTable.put("appId", "YOUR_APP_ID");
		new VservManager(this,configHashTable).showAtStart();
	}
	/**
	 * Posts this test's set file name, average time per question and score as a form-encoded body,
	 * reads the whole reply into response and builds the report. It runs on its own thread so the
	 * blocking connection does not hold up the event thread.
	 */
	private class SubmitThread implements Runnable
	{
		public void run()
		{
			HttpConnection hc=null;
			InputStream in=null;
			OutputStream out=null;
			try
			{
				String message="qsetName="+currentQuestionFile.getFileName()+"&avgTime="+currentAvgTime+"&score="+correctAns;
				String url="http://www.quizserver.example/testing/mlearntest/submitresult.jsp";
				hc = (HttpConnection )Connector.open(url);
				hc.setRequestMethod(HttpConnection.POST);
	        	hc.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				hc.setRequestProperty("Content-Length", Integer.toString(message.length()));
				out=hc.openOutputStream();
				out.write(message.getBytes());
				in = hc.openInputStream();
				StringBuffer sb=new StringBuffer();
				int ch;
				while((ch= in.read())!=-1)
					sb.append((char)ch);
				response = new String(sb);
				initReportForm();
				// submitted is set after the report is built; the graph form's submit command then
				// rebuilds the report from response without posting.
				submitted = true;

			}
			catch(IOException ioe)
			{
				// A network failure shows a dialog and leaves submitted false, so the command
				// posts again next time.
				Dialog.show("Information!","Network Error.",5,null,null,null,2000);
			}
			finally
			{
				try
				{
					if(out!=null)
						out.close();
					if(in!=null)
						in.close();
					if(hc!=null)
						hc.close();
				}
				catch(IOException ioe)
				{
					Dialog.show("Information!","Network Error.",5,null,null,null,2000);
				}
			}

		}
	}//runnable

}
