/*
 * Combines several JobFilters with logical AND, so a job passes only if every filter accepts it;
 * with no filters, or with an empty array, every job passes.
 */
package oracle.install.commons.util.progress;

public class CompositeJobFilter implements JobFilter {

    private JobFilter[] filters;

    public CompositeJobFilter() {
    }

    public CompositeJobFilter(JobFilter ... filters) {
        this.filters = filters;
    }

    public JobFilter[] getFilters() {
        return filters;
    }

    public void setFilters(JobFilter ... filters) {
        this.filters = filters;
    }

    public boolean accept(Job job) {
        boolean accept = true;
        if (filters != null) {
            for (JobFilter filter : filters) {
                // Uses &= instead of a short-circuit test, so every filter is still called after
                // one has rejected the job.
                accept &= filter.accept(job);
            }
        }
        return accept;
    }
}
