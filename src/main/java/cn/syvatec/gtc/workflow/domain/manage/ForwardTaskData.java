/*
 * Holds the data for forwarding a task as a mutable bean: every field is a String except flag, and
 * each is read and written only through its own getter and setter, with no validation or
 * defaulting, so any field never set stays null. Nothing in the class ties fields together; for
 * example, setting participationRoleId does not fill participationRoleName.
 */
package cn.syvatec.gtc.workflow.domain.manage;

/**
 * 转发任务信息
 */
public class ForwardTaskData {
    /**
     * Each field starts as null and keeps whatever value the caller last set, including null or an
     * empty string.
     */
    private String taskId;
    private String forwardingActivitiesId;
    private String forwardingActivitiesName;
    /**
     * participationRole and its Id, Name and Select variants are four independent fields; the
     * class keeps none of them in step with the others.
     */
    private String participationRole;
    private String participationRoleId;
    private String participationRoleName;
    private String participationRoleSelect;
    /**
     * participant, participantId, participantName and participantSelect are likewise stored
     * separately, with no link between them.
     */
    private String participant;
    private String participantId;
    private String participantName;
    private String participantSelect;
    private String opinion;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set.
     */
    private Boolean flag;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getForwardingActivitiesId() {
        return forwardingActivitiesId;
    }

    public String getParticipationRoleId() {
        return participationRoleId;
    }

    public void setParticipationRoleId(String participationRoleId) {
        this.participationRoleId = participationRoleId;
    }

    public String getParticipationRoleName() {
        return participationRoleName;
    }

    public void setParticipationRoleName(String participationRoleName) {
        this.participationRoleName = participationRoleName;
    }

    public String getParticipationRoleSelect() {
        return participationRoleSelect;
    }

    public void setParticipationRoleSelect(String participationRoleSelect) {
        this.participationRoleSelect = participationRoleSelect;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getParticipantSelect() {
        return participantSelect;
    }

    public void setParticipantSelect(String participantSelect) {
        this.participantSelect = participantSelect;
    }

    public void setForwardingActivitiesId(String forwardingActivitiesId) {
        this.forwardingActivitiesId = forwardingActivitiesId;
    }

    public String getForwardingActivitiesName() {
        return forwardingActivitiesName;
    }

    public void setForwardingActivitiesName(String forwardingActivitiesName) {
        this.forwardingActivitiesName = forwardingActivitiesName;
    }

    public String getParticipationRole() {
        return participationRole;
    }

    public void setParticipationRole(String participationRole) {
        this.participationRole = participationRole;
    }

    public String getParticipant() {
        return participant;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    /**
     * May return null; unboxing the result into a primitive boolean then throws
     * NullPointerException.
     */
    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
}
