package nu.galsalin.gal.progress;

import nu.galsalin.swing.desktop.PlugIn;
import nu.galsalin.swing.desktop.worker.EventQueuePolicy;
import nu.galsalin.swing.desktop.worker.Policy;

/**
 * The progress view shows progress of any potentially long-running task. 
 * Calls to the progress bar setters are delivered on the event queue. 
 */
public interface Progress extends PlugIn
{
	/**
	 * claims a taskID, this ID will be invalidated by {@link #deleteTask(TaskID)}
	 * 
	 * @see Progress.TaskID
	 */
	public TaskID createTask();
	
	/**
	 * Invalidates an ID claimed by createTask(); the ID should not be used afterwards.
	 */
	@EventQueuePolicy(Policy.EVENT_QUEUE)
	public void deleteTask(TaskID id);
	
	/**
	 * sets the progress bar as indeterminate, intended to be used if the sender is unable
	 * to determine the progress value and max progress value
	 * @param taskID 
	 * @param value 
	 */
	@EventQueuePolicy(Policy.EVENT_QUEUE)
	public void setIndeterminate(TaskID taskID, boolean value);
	
	
	/**
	 * Minimum, maximum and value all act on the bar for this task; the ID must come from
	 * createTask().
	 */
	@EventQueuePolicy(Policy.EVENT_QUEUE)
	public void setMaximum(TaskID taskID, int max);
	
	@EventQueuePolicy(Policy.EVENT_QUEUE)
	public void setValue(TaskID taskID, int n);

	@EventQueuePolicy(Policy.EVENT_QUEUE)
	public void setMinimum(TaskID taskID, int min);
	
	/**
	 * Unlike the progress bar setters, this carries no EventQueuePolicy annotation.
	 */
	public void setMessage(TaskID taskID, CharSequence message);
	
	/**
	 * This is an identifier that identifies a unique 
	 * task. The invoker of {@link #createTask()} has full control over this.
	 * 
	 */
	public interface TaskID
	{
	}
}
