/*
 * Drives one shared JProgressBar in the workbench status bar for every task. createTask registers
 * a random-UUID id in a synchronized map. deleteTask and each setter act only while the given id
 * is still registered, so calls with deleted ids, or ids this instance never issued, are ignored.
 * The bar is created in start, so calls for known tasks rely on start having run; initialize
 * registers this object as a workbench listener.
 */
package nu.galsalin.gal.progress.desktop;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.swing.JProgressBar;

import nu.galsalin.gal.progress.Progress;
import nu.galsalin.swing.desktop.Workbench;
import nu.galsalin.swing.desktop.WorkbenchListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProgressImpl implements Progress, WorkbenchListener
{
	private final Workbench							workbench;
	private final Log						log			= LogFactory.getLog(getClass());
	
	private JProgressBar progressBar;
	
	/**
	 * Used as a set: every value is null, so membership is always tested with containsKey rather
	 * than get.
	 */
	private final Map<TaskID, Void> knownTasks = Collections.synchronizedMap(new HashMap<TaskID, Void>());

	public ProgressImpl(Workbench workbench)
	{
		this.workbench = workbench;
	}

	public final class InternalTaskID implements TaskID
	{
		private final UUID id = UUID.randomUUID();
		
		@Override
		public int hashCode()
		{
			return id.hashCode();
		}
		
		@Override
		public boolean equals(Object obj)
		{
			// Ids from other TaskID implementations are never equal, which keeps them out of
			// knownTasks lookups.
			return obj instanceof InternalTaskID && id.equals(((InternalTaskID) obj).id);
		}
		
		@Override
		public String toString()
		{
			return id.toString();
		}
	}
	
	@Override
	public TaskID createTask()
	{
		TaskID taskID = new InternalTaskID();
		
		knownTasks.put(taskID, null);
		
		return taskID;
	}

	@Override
	public void deleteTask(TaskID taskID)
	{
		if(knownTasks.containsKey(taskID))
		{
			log.debug("Removed task ID: " + taskID);
			// The bar is reset to a determinate 0 to 100 range at 0 whichever task last changed
			// it, since all tasks share it.
			progressBar.setIndeterminate(false);
			progressBar.setMinimum(0);
			progressBar.setMaximum(100);
			progressBar.setValue(0);
			knownTasks.remove(taskID);
		}
	}

	@Override
	public void setIndeterminate(TaskID taskID, boolean value)
	{
		if(knownTasks.containsKey(taskID))
		{
			log.debug("Known TaskID: " + taskID);
			progressBar.setIndeterminate(value);
		}
	}

	@Override
	public void setMaximum(TaskID taskID, int max)
	{
		if(knownTasks.containsKey(taskID))
		{
			log.debug("Known TaskID: " + taskID);
			progressBar.setMaximum(max);
		}
	}

	@Override
	public void setValue(TaskID taskID, int n)
	{
		if(knownTasks.containsKey(taskID))
		{
			log.debug("Known TaskID: " + taskID);
			progressBar.setValue(n);
		}
	}

	@Override
	public void setMinimum(TaskID taskID, int min)
	{
		if(knownTasks.containsKey(taskID))
		{
			log.debug("Known TaskID: " + taskID);
			progressBar.setMinimum(min);
		}
	}
	
	@Override
	public void setMessage(TaskID taskID, CharSequence message)
	{
		if(knownTasks.containsKey(taskID))
		{
			log.debug("Known TaskID: " + taskID);
			// A null message is passed on as an empty string.
			workbench.getStatusbar().setMessage((message != null ? message.toString(): ""));
		}
	}


	
	public void start()
	{
		progressBar = new JProgressBar();
		workbench.getStatusbar().addComponent(progressBar);
	}

	public void close()
	{
	}

	public void initialize() throws Exception
	{
		workbench.addWorkBenchListener(this);
	}

	public void visible()
	{
	}
}
