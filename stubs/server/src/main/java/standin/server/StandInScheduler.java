/*
 * Orders tasks by due tick, then id; runDueTasks runs all queued tasks at once, even ones queued
 * meanwhile, rather than one server tick at a time as in Bukkit.
 */
package standin.server;

import java.util.PriorityQueue;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/** The stand-in server's scheduler: tasks wait in tick order and run after each console line. */
public class StandInScheduler implements BukkitScheduler {
    private final PriorityQueue<Task> queue = new PriorityQueue<>();
    private long currentTick;
    private int nextId;

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) { return runTaskLater(plugin, task, 0); }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable runnable, long delay) {
        Task task = new Task(++nextId, currentTick + Math.max(delay, 1), runnable);
        queue.add(task);
        return task;
    }

    /** Runs every waiting task, the ticks passing as they come due. */
    public void runDueTasks() {
        for (Task task = queue.poll(); task != null; task = queue.poll()) {
            currentTick = Math.max(currentTick, task.due);
            if (!task.cancelled) {
                task.runnable.run();
            }
        }
    }

    private final class Task implements BukkitTask, Comparable<Task> {
        final int id;
        final long due;
        final Runnable runnable;
        boolean cancelled;

        Task(int id, long due, Runnable runnable) {
            this.id = id;
            this.due = due;
            this.runnable = runnable;
        }

        @Override
        public int getTaskId() { return id; }

        @Override
        public void cancel() { cancelled = true; }

        @Override
        public int compareTo(Task other) {
            return due != other.due ? Long.compare(due, other.due) : Integer.compare(id, other.id);
        }
    }
}
