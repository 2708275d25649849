/*
 * Tracks the jobs of one or more composite jobs both as a flat three-column table and as an
 * overall progress value from 0 to 100. setCompositeJobs resets progress and numbers each
 * composite job. It then walks each job tree through addJob, which lists visible jobs in jobList,
 * assigns sub job indexes and registers listeners. Those listeners keep the model current: a
 * status change updates its row and fires a ProgressModelEvent, and composite progress moves the
 * range value. Jobs added to a composite are inserted at their parent's position, and removed jobs
 * are deleted. The table delegate only holds listeners and fires events, while rows are read from
 * jobList.
 */
package oracle.install.commons.util.progress;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import oracle.install.commons.util.EventSupport;

/**
 * A model for completion status of a CompositeJob.
 */
public class ProgressModel 
    implements BoundedRangeModel, TableModel {
    private PropertyChangeListener jobStatusListener;
    
    private PropertyChangeListener compositeJobStatusListener;
    
    private PropertyChangeListener compositeJobProgressListener;
    
    private CompositeJobListener compositeJobListener;
    
    /**
     * Visible jobs in display order; its indexes are the table rows. Hidden jobs never enter it,
     * though their sub jobs can.
     */
    private List<Job> jobList;
    
    private CompositeJob[] compositeJobs;
    
    private DefaultTableModel tableModelDelegate;

    private BoundedRangeModel rangeModelDelegate;
    
    /**
     * Progress already earned by composite jobs that reached full progress; the running
     * composite's share is added on top of it.
     */
    private int progressMinLimit;
    
    private EventSupport<ProgressModelEvent> eventSupport;
    
    /**
     * this is default constructor for this class
     */
    public ProgressModel() {
        // Row and column counts given here are never read, because getRowCount and getColumnCount
        // answer from jobList and a constant.
        this.tableModelDelegate = new DefaultTableModel(3 , 0);
        this.jobList = new ArrayList<Job>();
        this.rangeModelDelegate = new DefaultBoundedRangeModel();
        
        // Listen to job status change
        jobStatusListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                Object source  = evt.getSource();
                if (source instanceof Job) {
                    Job job = (Job)source;
                    // A job missing from jobList, such as a hidden one, fires no row update but
                    // still raises the ProgressModelEvent.
                    int index = jobList.indexOf(job);
                    if (index != -1) {
                        tableModelDelegate.fireTableRowsUpdated(index, index);
                    }
                    
                    eventSupport.fireEvent(new ProgressModelEvent(ProgressModel.this, 
                                                                  job, 
                                                                  ProgressModelEvent.Type.JOB_STATUS_CHANGED));
                }
            }
        };
        
        // Listen to composite job status change
        compositeJobStatusListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                Object source = evt.getSource();
                if (source instanceof CompositeJob) {
                    CompositeJob job = (CompositeJob)source;
                    // A composite job going back to PENDING restarts the progress value from zero.
                    if (job.getStatus() == Status.PENDING) {
                        progressMinLimit = 0;
                        setValue(0);
                    }
                }
            }
        };
    
        // Listen to composite job progress change
        compositeJobProgressListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                Object source = evt.getSource();
                if (source instanceof CompositeJob) {
                    CompositeJob compositeJob = (CompositeJob)source;
                    // Each composite contributes its actual weightage times its progress, scaled
                    // to 100 and added to what finished composites earned. For example, with
                    // progressMinLimit 40, weightage 0.5 and progress 0.6, the value is 40 +
                    // round(30) = 70. When progress reaches 1.0, the value 90 becomes the new
                    // minimum for the next composite.
                    float progress = (Float)evt.getNewValue();
                    float weightage = compositeJob.getActualWeightage();
                    int value = progressMinLimit + Math.round(weightage * progress * 100);
                    if (progress >= 1.0f) {
                        progressMinLimit = value;
                    }
                    setValue(value);
                }
            }
        };
        
        // Listener for any jobs removed from or added to composite jobs
        compositeJobListener = new CompositeJobListener() {
            public void update(CompositeJobEvent e) {
                Job job = e.getJob();
                CompositeJobEvent.Type type = e.getType();
                switch (type) {
                    // Jobs added at run time are inserted next to their parent (order true);
                    // removed jobs lose their row and their status listener.
                    case JOB_ADDED:
                        addJob(job, true);
                        break;
                    case JOB_REMOVED:
                        removeJob(job);
                        break;
                }
            }
        };
        
        eventSupport = new EventSupport<ProgressModelEvent>();
    }
    
    public void addProgressModelListener(ProgressModelListener listener) {
        eventSupport.addEventListener(listener);
    }
    public void removeProgressModelListener(ProgressModelListener listener) {
        eventSupport.removeEventListener(listener);
    }
    /**
     * It returns the job list as per the task's status provided, or null if
     * no job has that status.
     */
    public List<Job> getJobsByStatus(Status status) {
        // Scans jobList only, so hidden jobs are never returned. The list is created on the first
        // match, hence null when nothing matches.
        List<Job> jobs = null;
        for (Job job : jobList) {
            if (job.getStatus() == status) {
                if (jobs == null) {
                    jobs = new ArrayList<Job>();
                }
                jobs.add(job);
            }
        }
        return jobs;
    }
    /**
     * It returns an array of composite job.
     * @return an array of composite job.
     */
    public CompositeJob[] getCompositeJobs() {
        return compositeJobs;
    }
    
    /**
     * It sets an array of composite job.
     * @param compositeJobs an array of composite jobs.
     */
    public void setCompositeJobs(CompositeJob... compositeJobs) {
        // Progress is reset before the new jobs are attached. jobList is appended to, not cleared,
        // so call clear to drop earlier rows.
        progressMinLimit = 0;
        setValue(0);
        
        this.compositeJobs = compositeJobs;
        
        // Top-level composites get consecutive indexes starting from a fresh JobIndex, and each is
        // added unordered, at the end of jobList.
        JobIndex jobIndex = new JobIndex();
        for (CompositeJob compositeJob : compositeJobs) {
            compositeJob.setJobIndex(jobIndex);
            jobIndex = JobIndex.nextJobIndex(jobIndex);
            addJob(compositeJob, false);
            compositeJob.addPropertyChangeListener("Job.progress", 
                                                   compositeJobProgressListener);
            compositeJob.addPropertyChangeListener("Job.status",
                                                   compositeJobStatusListener);
        }
    }
    
    /**
     * Adds a job object to this table model and sets job index.
     * @param job job.
     * @param order whether to insert the job after its parent's entries
     */
    protected void addJob(Job job, boolean order) {
        // A composite is listed first and its sub jobs after it, recursively, so rows come out in
        // pre-order. A visible composite numbers its children from sub index 1 under its own
        // index. For a hidden composite, the first child takes the composite's own index and later
        // children follow it.
        if (job instanceof CompositeJob) {
            addJobDirectly(job, order);
            CompositeJob compositeJob = (CompositeJob)job;

            List<Job> tasks = compositeJob.getJobs();
            if (tasks != null) {
                JobIndex jobIndex = null;
                if (!job.isHidden()) {
                    jobIndex = JobIndex.newSubJobIndex(job.getJobIndex(), 1);
                } else {
                    jobIndex = job.getJobIndex();
                }
                if (tasks.size() > 0) {
                    for (Job j : tasks) {
                        j.setJobIndex(jobIndex);
                        jobIndex = JobIndex.nextJobIndex(jobIndex);
                        addJob(j, order);
                    }
                } else {
                    // An empty composite still notifies table listeners, since no sub job addition
                    // will; a null job list fires nothing here.
                    tableModelDelegate.fireTableDataChanged();
                }
            }
            // The composite listener is added even when the job list is null, so later additions
            // are still tracked. The status listener is added for every job, hidden or not.
            compositeJob.addCompositeJobListener(compositeJobListener);
        } else {
            addJobDirectly(job, order);
            tableModelDelegate.fireTableDataChanged();
        }
        job.addPropertyChangeListener("Job.status",
                                      jobStatusListener);
    }
    
    /**
     * With order true and the parent already listed, the job goes right after the parent's last
     * listed descendant. Its index is rebuilt as the parent's index plus its 1-based position in
     * the parent's jobs, or 1 if it is absent. For example, with rows P, P.1, P.1.1, Q and a new
     * third child of P, the scan skips P.1 and P.1.1, then inserts before Q with index P.3.
     * Otherwise, including when the parent is hidden and unlisted, the job is appended and keeps
     * its current index.
     */
    private void addJobDirectly(Job job, boolean order) {
        if (order) {
            Job parent = job.getParent();
            int index = -1;
            if (parent != null) {
                index = jobList.indexOf(parent);
            }
            if (index >= 0) {
                List<Job> jobs = ((CompositeJob)parent).getJobs();
                index++;
                // The scan stops at the first row that is not a descendant of the parent.
                while (index < jobList.size() && isDescendant(jobList.get(index), parent)) {
                    index++;
                }
                JobIndex jobIndex = parent.getJobIndex();
                int offset = jobs.indexOf(job);
                offset = (offset == -1) ? 1 : (offset + 1);
                jobIndex = JobIndex.newSubJobIndex(jobIndex, offset);
                job.setJobIndex(jobIndex);
                if (!job.isHidden()) {
                    jobList.add(index, job);
                }
                return;
            }
        }
        if (!job.isHidden()) {
            jobList.add(job);
        }
    }

    /**
     * Walks parent links upward; a job is not its own descendant.
     */
    private boolean isDescendant(Job job, Job ancestor) {
        for (Job p = job.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }
    /**
     * Removes a job object from this table model.
     * @param job job.
     */
    protected void removeJob(Job job) {
        // Only listed jobs are handled: a hidden job, or one already removed, keeps its status
        // listener and fires nothing.
        int index = jobList.indexOf(job);
        if(index != -1){
            jobList.remove(index);
            job.removePropertyChangeListener("Job.status", 
                                             jobStatusListener);
            tableModelDelegate.fireTableRowsDeleted(index, index);
        }
    }

    public boolean isCellEditable(int row, int column){
        return false;
    }

    public String getColumnName(int column){
        return "";
    }

    public int getColumnCount(){
        return 3;
    }

    public int getRowCount(){
        return jobList == null ? 0 : jobList.size();
    }

    /**
     * Rows at or past the end yield null instead of throwing.
     */
    public Object getValueAt(int row, int column){
        Object value = null;

        if(row < jobList.size()){
            Job job = jobList.get(row);
            value = getValueAt(job, column);
        }

        return value;
    }

    /**
     * Columns 0 and 2 both give the status, matching the Status class reported by getColumnClass.
     * Column 1 gives the job, and other columns or a null job give null.
     */
    protected Object getValueAt(Job task, int column){
        Object value = null;
        if(task != null){
            switch(column){
                case 0:
                    value = task.getStatus();
                    break;
                case 1:
                    value = task;
                    break;
                case 2:
                    value = task.getStatus();
                    break;
            }
        }
        return value;
    }

    /**
     * this method returns Class object of type based on columnIndex passed.
     * types are 0-Status,1-Job,2-Status columns respectively
     * @param columnIndex column index
     * @return class object for the model(task object ,status object)
     */
    public Class<?> getColumnClass(int columnIndex){
        Class<?> type = null;
        switch(columnIndex){
            case 0:
                type = Status.class;
                break;
            case 1:
                type = Job.class;
                break;
            case 2:
                type = Status.class;
                break;
        }
        return type;

    }

    public void addTableModelListener(TableModelListener l){
        tableModelDelegate.addTableModelListener(l);
    }

    public void removeTableModelListener(TableModelListener l){
        tableModelDelegate.removeTableModelListener(l);
    }

    /**
     * Cells are read-only, consistent with isCellEditable always returning false.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex){
        // do nothing
    }

    /**
     * Drops every row but leaves the listeners on jobs and composites, the composite array and the
     * progress value untouched.
     */
    public void clear(){
        jobList.clear();
        tableModelDelegate.fireTableDataChanged();
    }

    public void addChangeListener(ChangeListener x){
        rangeModelDelegate.addChangeListener(x);
    }

    public int getExtent(){
        return rangeModelDelegate.getExtent();
    }

    /**
     * Reports a fixed 100 regardless of setMaximum, which only changes the delegate; the weightage
     * formula assumes this 0 to 100 scale.
     */
    public int getMaximum(){
        return 100;
    }

    public int getMinimum(){
        return 0;
    }

    public int getValue(){
        return rangeModelDelegate.getValue();
    }

    public boolean getValueIsAdjusting(){
        return rangeModelDelegate.getValueIsAdjusting();
    }

    public void removeChangeListener(ChangeListener x){
        rangeModelDelegate.removeChangeListener(x);
    }

    public void setExtent(int newExtent){
        rangeModelDelegate.setExtent(newExtent);
    }

    public void setMaximum(int newMaximum){
        rangeModelDelegate.setMaximum(newMaximum);
    }

    public void setMinimum(int newMinimum){
        rangeModelDelegate.setMinimum(newMinimum);
    }

    public void setRangeProperties(int value, int extent, int min, int max,
                                   boolean adjusting){
        rangeModelDelegate.setRangeProperties(value, extent, min, max,
                                              adjusting);
    }

    /**
     * Goes through the DefaultBoundedRangeModel, which clamps to its range (0 to 100 unless
     * changed), so a computed 105 is stored as 100.
     */
    public void setValue(int newValue){
        rangeModelDelegate.setValue(newValue);
    }

    public void setValueIsAdjusting(boolean b){
        rangeModelDelegate.setValueIsAdjusting(b);
    }

}
