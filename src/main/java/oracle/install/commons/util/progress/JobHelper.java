package oracle.install.commons.util.progress;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This class provides the helper methods that is anticipated to be used by the 
 * client against the job passed in to the operation under question
 * 
 *
 */
public class JobHelper
{
  /**This method executes the work of all the jobs passed in, descending into composite jobs*/
  public static void executeJobs(Job... jobs) throws Exception
  {
    if (jobs != null)
    {
      for (Job job : jobs)
      {
        _execute(job);
      }
    }
  }

  private static void _execute(Job job) throws Exception
  {
    if (job instanceof CompositeJob)
    {
      CompositeJob compositeJob = (CompositeJob)job;
      List<Job> jobs = compositeJob.getJobs();
      
      for (Job j : jobs)
      {
        _execute(j);
      }
    }
    else
    {
      // Every leaf job must have work set; a null work throws here.
      job.getWork().call();
    }
  }
  
  
  /**
   * This method will re-execute the jobs passed in, stopping at the first
   * required job that does not succeed.
   * 
   * @param jobs
   */
  public static void reexecuteJobs(List<Job> jobs) throws Exception
  {
    reexecuteJobs(jobs.toArray(new Job[0]));
  }
  
  /**
   * This method will re-execute the jobs passed in, stopping at the first
   * required job that does not succeed.
   * @param jobs
   */
  public static void reexecuteJobs(Job... jobs) throws Exception
  {
    // The list is processed in order, and a failing required job stops the jobs after it.
    for (Job job : jobs)
    {
      if (!reexecute(job))
      {
        break;
      }
    }
  }
  
  /**
   * This method re-executes the passed in job and is anticipated 
   * to be filtered against failures.
   * 
   * @param job
   * @return false if the job is required and did not succeed
   */
  private static boolean reexecute(Job job) throws Exception
  {
    Retriable retriable = job.getRetriable();
    Callable<?> work = job.getWork();
    Status status = job.getStatus();
    
    // A pending job runs its work; otherwise a retriable job that has not succeeded or been
    // ignored is retried, and only a composite that fits neither case descends into its children.
    if (status == Status.PENDING && work != null)
    {
      work.call();
    }
    else if (retriable != null && 
             status != Status.IGNORED &&
             status != Status.SUCCEEDED &&
             status != Status.SUCCEEDED_PARTIALLY)
    {
      retriable.retry();
    }
    else if (job instanceof CompositeJob)
    {
      CompositeJob compositeJob = (CompositeJob)job;
      List<Job> taskGroupList = compositeJob.getJobs();
      reexecuteJobs(taskGroupList);
    }
  
    
    Status s = job.getStatus();
    boolean success;
    // Success is read after the run, because the work or retry is expected to update the status.
    if (s != Status.SUCCEEDED && s != Status.SUCCEEDED_PARTIALLY &&
        s != Status.IGNORED && job.isRequired())
    {
      success = false;
    }
    else
    {
      success = true;
    }      
    
    return success;
  }
  
  
  /**
   * Helper method to print the tree structure of the CompositeJob passed in.
   * This helps represent data in a tree form for any kind of debugging purpose.
   * 
   * @param compositeJob
   * @return String representation of the task
   */
  public static String getJobTreeAsString(CompositeJob compositeJob)
  {
    StringBuffer buffer = new StringBuffer();
    printJobTree(compositeJob, buffer, 0);
    
    return buffer.toString();
  }
  
  /**
   * Recursively type each level of the hierarchy with the level of children
   * indentation representing the hierarchy level
   * 
   * @param job
   * @param buffer
   * @param level
   */
  private static void printJobTree(Job job, StringBuffer buffer, int level)
  {
    String indent = "";
    if (level > 0)
    {
      // Each level indents by one space; level 3 gives three spaces before "- ".
      char[] ch = new char[level];
      Arrays.fill(ch, ' ');
      indent = new String(ch);
    }
    
    buffer.append(indent);
    buffer.append("- ");
    buffer.append(job.getDescription());
    buffer.append("[");
    buffer.append(job.getStatus());
    buffer.append("]");
    buffer.append('\n');
    
    if (job instanceof CompositeJob)
    {
      CompositeJob compositeJob = (CompositeJob)job;
      List<Job> jobList = compositeJob.getJobs();
      
      if (jobList != null)
      {
        level++;
        
        for (Job j : jobList)
        {
          printJobTree(j, buffer, level);
        }
      }
    }
  }  
  /**
   * This method is a custom implementation to find for the leaf Job based on the 
   * tree traversal logic preceding the current element.
   * 
   * @param compositeJobs
   * @param job
   * @return
   */
  public static Job getPreviousLeafJob(CompositeJob[] compositeJobs, Job job)
  {
    Job previousLeafJob = null;
    CompositeJob parent = job.getParent();
    
    if (parent != null)
    {
      Job immediateElder = null;
      List<Job> siblings = parent.getJobs();
      int index = siblings.indexOf(job);
      
      if (index > 0)
      {
        immediateElder = siblings.get(index - 1);
      }
      else
      {
        CompositeJob grandParent = parent.getParent();
        
        if (grandParent == null)
        {
          // At the top level, the elder of the parent is the entry just before it in
          // compositeJobs; if the parent is first, or not in the array at all, it becomes the last
          // entry checked.
          for (CompositeJob parentSibling : compositeJobs)
          {
            if (parentSibling == parent)
            {
              break;
            }
            
            immediateElder = parentSibling;
          }
        }
        else
        {
          List<Job> parentSiblings = grandParent.getJobs();
          index = parentSiblings.indexOf(parent);
          
          if (index > 0)
          {
            immediateElder = parentSiblings.get(--index);
          }
        }
      }
      
      if (immediateElder != null)
      {
        if (immediateElder instanceof CompositeJob)
        {
          CompositeJob elder = (CompositeJob)immediateElder;
          // Descends through the last children until a leaf is found; an empty composite ends the
          // search with no result.
          while(elder instanceof CompositeJob)
          {
            List<Job> children = elder.getJobs();
            if (!children.isEmpty())
            {
              Job child = children.get(children.size() - 1);
              if (child instanceof CompositeJob)
              {
                elder = (CompositeJob)child;
              }
              else
              {
                previousLeafJob = child;
                break;
              }
            }
            else
            {
              break;
            }
          }
        }
        else
        {
          previousLeafJob = immediateElder;
        }
      }
    }
    
    return previousLeafJob;
  }
  
  
  /**
   * This method returns the number of jobs that matches the provided
   * status object which is a non-null object.
   * 
   * @param compositeJob - CompositeJob in search
   * @param status - status to match for
   * @return int - requested count
   */
  public static int getJobCountByStatus(CompositeJob compositeJob, Status status)
  {
    int count = 0;
    if (compositeJob != null && status != null)
    {
      List<Job> jobs = compositeJob.getJobs();
      if (jobs != null)
      {
        for (Job job : jobs)
        {
          // Only direct children are counted, not jobs nested in child composites.
          if (job.getStatus() == status)
          {
            count++;
          }
        }//for close
      }//if close
    }//if close
    
    return count;
  }

}
